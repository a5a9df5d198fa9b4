/*
 * Gathers five listener roles into one class with no fields: parseJson hands the reader to
 * JsonParser.parse and returns its result, while the failure, task-completion, tab-configuration
 * and activity-result callbacks do nothing with their arguments.
 */
package app.callbacks2

import android.util.JsonReader
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import completion.TaskCompletionSource
import json.JsonParser
import json.JsonParser.JsonReaderParser
import tasks.OnCompleteListener
import tasks.Task

/**
 * Stateless callback shared by several listener interfaces.
 */
class ActivityResultCallbacks	
	:TaskCompletionSource,
	 JsonReaderParser,
	 OnCompleteListener<Any?>,
	 TabLayoutMediator.TabConfigurationStrategy,
	 ActivityResultCallback<ActivityResult>
	{
	override fun parseJson(reader:JsonReader):Any? = JsonParser.parse(reader)
	
	override fun onFailure(e:Exception) {
		}

	override fun onComplete(task:Task<Any?>) {
		}

	override fun onConfigureTab(tab:TabLayout.Tab, position:Int) {
		}

	override fun onActivityResult(result:ActivityResult) {
		result.resultCode
		}

	companion object {
		/**
		 * Four distinct instances are exposed as static Java fields; since none holds state, each
		 * behaves the same whatever role it is used for.
		 */
		@JvmField val jsonParser = ActivityResultCallbacks()
		@JvmField val failureHandler = ActivityResultCallbacks()
		@JvmField val taskCompletionListener = ActivityResultCallbacks()
		@JvmField val tabConfigurator = ActivityResultCallbacks()
		}
	}
