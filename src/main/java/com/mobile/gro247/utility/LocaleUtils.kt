/*
 * Maps store locale codes to Java locales and to language codes, and applies a chosen locale to a
 * context. LocaleHelper holds the mapping tables and is reached through instance, as
 * AppLocaleManager does. applyLocale changes the default Locale and the context's resource
 * configuration in place. It also returns a new configuration context.
 */
package com.mobile.gro247.utility

import android.annotation.TargetApi
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import java.util.Locale

object LocaleUtils {
     val instance: LocaleHelper = LocaleHelper()

     /** The PH market's credit is named Gro Negosyo; the market is fixed at build time. */
     fun isGroNegosoyo(): Boolean = "viup".equals("ph", ignoreCase = true)
     fun isPhFlavour(): Boolean = "viup".equals("ph", ignoreCase = true)
     fun isThFlavour(): Boolean = "viup".equals("th", ignoreCase = true)

     /** The language of a store's locale code (vi_VN gives vi), under both names its callers use. */
     fun toLocale(code: String): String = LocaleHelper().languageForLocale(code)
     fun mapLocaleCode(code: String): String = toLocale(code)

    class LocaleHelper {

         // Only five exact spellings are recognised, and matching is case-sensitive. So vi_VN or
         // th_th fall through to the current default locale. Example: "tr_tr" gives Locale("tr"),
         // while "en_US" gives whatever Locale.getDefault() holds.
         fun localeForCode(code: String): Locale {
            when (code) {
                "ph_ph" -> return Locale("ph")
                "vi_vi" -> return Locale("vi")
                "th_TH" -> return Locale("th")
                "tr_TR" -> return Locale("tr")
                "tr_tr" -> return Locale("tr")
            }
            return Locale.getDefault()
        }
        @TargetApi(Build.VERSION_CODES.N)
        fun applyLocale(context: Context, code: String) :Context{

            var resultContext : Context = context
            val preferredLocale = localeForCode(code)

            // Because the default is set here, a later localeForCode miss returns this locale.
            Locale.setDefault(preferredLocale)
            val config: Configuration =  context.resources.configuration

            config.setLocale(preferredLocale)
            config.setLayoutDirection(preferredLocale)
            // config is the context's own Configuration, so setLocale and setLayoutDirection
            // mutate it before updateConfiguration applies it. createConfigurationContext then
            // builds a further context from the same values.
            context.resources.updateConfiguration(config, context.resources.displayMetrics)
                resultContext  = context.createConfigurationContext(config)

                return resultContext
            }

        // Unlike localeForCode, this accepts both case spellings of vi, th and tr, and it adds
        // ur_PK. Everything else, including ph_ph and an empty string, yields "en".
        fun languageForLocale(locale: String): String {


            return  locale.let {
                when(it){
                    "vi_VN"   -> "vi"
                    "vi_vi"   -> "vi"
                    "th_TH"   -> "th"
                    "th_th"   -> "th"
                    "ur_PK"   -> "ur"
                    "tr_TR"   -> "tr"
                    "tr_tr"   -> "tr"
                    else ->  "en"
                }
            }
        }

        // The store's smart list flag is kept only where this build turns smart lists on.
        fun shouldSetSmartList(): Boolean = isSmartListEnabled()

        // Makes the same comparison as isPhFlavour and isGroNegosoyo in the enclosing object.
        fun isPhLocale():Boolean{
            return "viup".equals("ph", ignoreCase = true)
        }

        fun isThLocale():Boolean{
            return "viup".equals("th", ignoreCase = true)
        }

        fun isTrLocale():Boolean{
            return "viup".equals("tr", ignoreCase = true)
        }

    }
 }
