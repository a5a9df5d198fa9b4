/*
 * Three Robolectric checks run against the VN app's resources. The first inflates an app layout
 * through its binding and resolves ids and strings through R. The second confirms that a set-up
 * activity's theme gives the app's primary colour and Noto Sans font. The third confirms that no
 * packaged layout has a text or hint that reads "Text".
 */
package com.mobile.gro247;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import app.binding.LogoutDialogBinding;

import com.mobile.gro247.view.fos.onboarding.FOSOutletOnboardingActivity;

import com.gro247.mobileapp.vn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.xmlpull.v1.XmlPullParser;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The resource pipeline: aapt's R, the resource package Robolectric reads, and the pinned view ids. */
@RunWith(RobolectricTestRunner.class)
public class ResourcePipelineTest {

    @Test
    public void appLayoutInflatesUnderAppThemeAndStringResolvesThroughR() {
        // Wrapping the application in AppTheme lets the layout's theme attributes resolve when it
        // is inflated.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // The package name must be the one R belongs to, which shows these are that app's
        // resources.
        assertEquals("com.gro247.mobileapp.vn", context.getPackageName());

        LogoutDialogBinding binding = LogoutDialogBinding.inflate(LayoutInflater.from(context), null);
        View yes = binding.getRoot().findViewById(ViewIds.btn_yes);
        assertNotNull(yes);
        // The pinned id and aapt's id must stay equal, so changing either one breaks this check.
        assertEquals(ViewIds.btn_yes, R.id.btn_yes);

        assertEquals("Gro247", context.getString(R.string.app_name));
    }

    @Test
    public void activityOpensWithTheAppThemeColoursAndFont() {
        Activity activity = Robolectric.buildActivity(FOSOutletOnboardingActivity.class).setup().get();

        TypedValue primary = new TypedValue();
        // Passing true follows references, so primary.data holds the final colour value.
        activity.getTheme().resolveAttribute(R.attr.colorPrimary, primary, true);
        assertEquals(ContextCompat.getColor(activity, R.color.colorPrimary), primary.data);

        TypedValue font = new TypedValue();
        activity.getTheme().resolveAttribute(android.R.attr.fontFamily, font, true);
        assertEquals(R.font.noto_sans_regular, font.resourceId);
        assertNotNull(ResourcesCompat.getFont(activity, R.font.noto_sans_regular));
    }

    @Test
    public void noLayoutShowsTheFillerText() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String ns = "http://schemas.android.com/apk/res/android";
        List<String> fillers = new ArrayList<>();
        // Reflection reads each public R.layout field, and getInt(null) returns its static id.
        for (Field layout : R.layout.class.getFields()) {
            XmlResourceParser parser;
            try {
                parser = context.getResources().getLayout(layout.getInt(null));
            } catch (Resources.NotFoundException notInThePackage) { // R also names layouts the package leaves out
                continue;
            }
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                // Only START_TAG events check text and hint. Every other event gets an empty
                // array, so the inner loop does nothing.
                for (String attribute : event == XmlPullParser.START_TAG ? new String[] {"text", "hint"} : new String[0]) {
                    int res = parser.getAttributeResourceValue(ns, attribute, 0);
                    // A value like "@string/x" gives a nonzero id and is resolved. A literal gives
                    // 0 and is read raw. A missing attribute gives null, which never matches.
                    String value = res != 0 ? context.getString(res) : parser.getAttributeValue(ns, attribute);
                    if ("Text".equals(value)) fillers.add(layout.getName() + ": " + parser.getName() + " " + attribute);
                }
            }
        }
        // Comparing against an empty list makes a failure print every entry that matched.
        assertEquals(new ArrayList<String>(), fillers);
    }
}
