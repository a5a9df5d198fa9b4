package converter

import android.content.Context
import retrofit2.Converter

/** A Retrofit converter factory that keeps the app context its converters may need. */
abstract class ContextConverterFactory(val context: Context) : Converter.Factory()
