/*
 * Adapts one wrapped object to five callback interfaces; each override casts the shared field a to
 * the type that callback needs, so an instance only suits the callbacks matching what it was built
 * with, and any other call throws ClassCastException. attachCompleter passes an ObservableFuture
 * and completer to Futures.a, and execute runs a LocalStore's perform. onComplete refreshes a
 * BannerScrollTask's cache and experiments after a successful AsyncResult, and onActivityResult
 * closes an FOSVerifyOTPActivity on code 1004.
 */
package androidx.camera.core.impl.utils.futures

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.concurrent.futures.CallbackToFutureAdapter
import coil.c
import com.google.firebase.abt.AbtException
import com.mobile.gro247.view.fos.onboarding.FOSVerifyOTPActivity
import concurrent.ObservableFuture
import config.BannerScrollTask
import org.json.JSONException
import persistence.LocalStore
import storage.ConfigContainer
import sync.SyncGuard
import tasks.AsyncResult
import tasks.AsyncResultImpl
import tasks.AsyncResults
import tasks.ResultContinuation

class a(@JvmField val a: Any) : CallbackToFutureAdapter.Resolver<Any?>,
    c.b, SyncGuard.CriticalBlock, ResultContinuation, ActivityResultCallback<Any> {
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        return Futures.a(a as ObservableFuture, completer)
    }
    override fun execute(): Any? {
        return (a as LocalStore).perform()
    }


    override fun onComplete(task: AsyncResult): Boolean {
        var success = false
        val banner = a as BannerScrollTask
        if (task.isSuccessful()) {
            // Before any new experiments are applied, the cached task becomes a completed null
            // result and the stored file is deleted, each step under its own lock.
            synchronized(banner.activatedCache) { banner.activatedCache.cachedTask = AsyncResults.completed(null) as AsyncResultImpl }
            synchronized(banner.activatedCache.storageClient) { banner.activatedCache.storageClient.context.deleteFile(banner.activatedCache.storageClient.fileName) }
            // A null result still returns true; only the experiment update is skipped.
            if (task.getResult() != null) {
                val fetchedConfigs = (task.getResult() as ConfigContainer).experimentsJson
                if (banner.experiments != null) {
                    try {
                        // A parse or replace failure keeps the current experiments and still
                        // reports success.
                        val oldConfigs: List<Map<String, String>> = BannerScrollTask.parseExperiments(fetchedConfigs)
                        banner.experiments.replaceAll(oldConfigs)
                    } catch (ignored: JSONException) {
                        // Failures while updating the experiments are ignored.
                    } catch (ignored: AbtException) {
                        // Failures while updating the experiments are ignored.
                    }
                }
            }
            success = true
        }
        return success
    }

    override fun onActivityResult(result: Any) {
        val activity = a as FOSVerifyOTPActivity
        val result = result as ActivityResult
        // Any other result code leaves the activity open.
        if (result.resultCode == 1004){
            activity.setResult(1004)
            activity.finish()
        }
    }

}
