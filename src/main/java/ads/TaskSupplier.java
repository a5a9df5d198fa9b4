/*
 * Supplier whose kind decides what a() produces. Kind 1 wraps the value of another y0_2 in an
 * m1_2. Every other kind creates an InstallService from the InstallModule's context and passes it
 * to d0_2.l before returning it.
 */
package ads;

import com.google.android.play.core.assetpacks.m1_2;
import com.google.android.play.core.assetpacks.y_2;
import com.google.android.play.core.internal.d0_2;
import com.google.android.play.core.internal.y0_2;

import install.InstallModule;
import install.InstallService;

public final class TaskSupplier implements y0_2 {
    public final int kind;
    public Object source;

    public TaskSupplier() {
        this.kind = 3;
    }

    public TaskSupplier(Object s, int i) {
        this.kind = i;
        this.source = s;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 1:
                Object o = ((y0_2) this.source).a();
                return new m1_2((y_2) o);
            default:
                InstallService service = InstallService.create(((InstallModule) this.source).context);
                d0_2.l(service);
                return service;
        }
    }
}
