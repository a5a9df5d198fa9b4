/*
 * Runnable that passes the holder's ad manager, cast to AdRequestManager, a zzafo built only from
 * the holder's requestInfo, with every other argument null.
 */
package ads;

import com.google.android.gms.internal.zzafo;

public final class AdResultDispatcher implements Runnable {
    public QuantityValueChangeListener holder;

    public AdResultDispatcher(QuantityValueChangeListener quantityValueChangeListener) {
        this.holder = quantityValueChangeListener;
    }

    @Override
    public final void run() {
        ((AdRequestManager) this.holder.adManager).zzb(new zzafo(this.holder.requestInfo, null, null, null, null, null, null, null));
    }
}
