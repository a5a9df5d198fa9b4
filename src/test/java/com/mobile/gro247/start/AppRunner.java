package com.mobile.gro247.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.mobile.gro247.BuildConfigConstants;
import com.google.android.gms.measurement.internal.z_2;
import com.mobile.gro247.UniLeverApp;
import com.mobile.gro247.di.module.AppModule;
import com.mobile.gro247.di.module.NetworkConfig;
import com.mobile.gro247.utility.ApiKeys;
import cache.CacheModule;
import component.DaggerMyComponent;
import helper.HelperModule;
import preference.PreferenceModule;
import java.util.Map;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import localserver.LocalServer;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

/**
 * Runs the app under Robolectric the way a device would: the local server answers its calls, an
 * activity is started from an intent, and every activity it starts in turn is opened (the main
 * looper is paused, so it is idled while the app's coroutines talk to the server).
 */
public final class AppRunner {
    private final List<String> opened = new ArrayList<>();
    /** The local server the app talks to, once started. */
    private static LocalServer server;
    private Activity current;

    /** Starts the local server on a free port and points the app's base URLs at it. */
    public static LocalServer startServer(int port) {
        // The build's tests set the property before the app first reads it (pom.xml): use its port.
        String preset = System.getProperty(BuildConfigConstants.SERVER_PROPERTY);
        server = LocalServer.start(preset != null ? java.net.URI.create(preset).getPort() : port);
        if (preset == null) {
            System.setProperty(BuildConfigConstants.SERVER_PROPERTY, server.baseUrl());
        }
        return server;
    }

    /** A second DI graph, built the way UniLeverApp builds its own (which it keeps local): for view models that no compiled screen hands out yet. */
    public static DaggerMyComponent appGraph() {
        UniLeverApp app = (UniLeverApp) RuntimeEnvironment.getApplication();
        Map<String, String> config = BuildConfigConstants.BUILD_CONFIG_VALUES;
        return (DaggerMyComponent) DaggerMyComponent.builder()
                .appModule(new AppModule(app))
                .apiModule(new NetworkConfig(app, config.get("mulesoftendpoint"), config.get("magentoendPoint"),
                        config.get("muleEndPoint"), config.get("muleEndPoint"), config.get("unboxsearchpoint"),
                        config.get("unboxitempoint"), config.get("loyaltypoint"), config.get("mulesoftendpointSmartList"),
                        config.get("unboxAnalytics"), ApiKeys.primaryKey(), ApiKeys.secondaryKey()))
                .cacheModule(new CacheModule())
                .helperModule(new HelperModule())
                .protoModule(new z_2())
                .preferenceModule(new PreferenceModule(app))
                .application(app)
                .build();
    }

    /** The intent that a launcher would send: the activity declared MAIN/LAUNCHER. */
    public static Intent launcherIntent() {
        android.content.Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) {
            throw new IllegalStateException("no MAIN/LAUNCHER activity is declared in the manifest");
        }
        return intent;
    }

    public static Intent intentFor(String className) {
        android.content.Context app = RuntimeEnvironment.getApplication();
        return new Intent().setComponent(new ComponentName(app.getPackageName(), className));
    }

    /**
     * Opens the activity of [intent], then follows the activities it starts until none is started
     * for [quietMillis] (or [maxMillis] pass). Returns the activity in front.
     */
    public Activity run(Intent intent, long quietMillis, long maxMillis) throws Exception {
        open(intent);
        long end = System.currentTimeMillis() + maxMillis;
        long lastChange = System.currentTimeMillis();
        ShadowApplication app = shadowOf(RuntimeHolder.application());
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = app.getNextStartedActivity();
            if (next != null) {
                open(next);
                lastChange = System.currentTimeMillis();
                continue;
            }
            if (System.currentTimeMillis() - lastChange > quietMillis) {
                break;
            }
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return current;
    }

    /** Idles the main looper while the app talks to the server, until [done] holds (else fails after [maxMillis]). */
    /** Everything the flow emits from now on, as a screen's collector gets it. */
    @SuppressWarnings("unchecked")
    public static <T> List<T> collect(kotlinx.coroutines.flow.Flow<T> flow) {
        List<T> got = new java.util.concurrent.CopyOnWriteArrayList<>();
        kotlin.jvm.functions.Function2<T, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> add = (value, c) -> {
            got.add(value);
            return kotlin.Unit.INSTANCE;
        };
        kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(flow, add), kotlinx.coroutines.GlobalScope.INSTANCE);
        return got;
    }

    /** The seeded retailer signs in with number and password, as LoginJobTest does; returns the screen the app opens next. */
    public static Intent signInWithPassword() throws InterruptedException {
        return signInWithPassword("901234567", "Retail@123");
    }

    /** A seeded customer signs in the same way: its number as typed after the dial code, and its password. */
    public static Intent signInWithPassword(String number, String secret) throws InterruptedException {
        com.mobile.gro247.newux.view.login.NewUX_MobileLoginActivity login = Robolectric.buildActivity(
                com.mobile.gro247.newux.view.login.NewUX_MobileLoginActivity.class,
                intentFor(com.mobile.gro247.newux.view.login.NewUX_MobileLoginActivity.class.getName())).setup().get();
        login.getBinding().etPhoneNumber.setText(number);
        // As a user waits for the button to light up (it does once the store config has come).
        await(() -> login.getBinding().submitButton.isEnabled(), 20000);
        tap(login.getBinding().submitButton);
        com.mobile.gro247.newux.view.loginpassword.NewUXLoginPasswordActivity password = Robolectric.buildActivity(
                com.mobile.gro247.newux.view.loginpassword.NewUXLoginPasswordActivity.class, nextStarted()).setup().get();
        password.getBinding().etPassword.setText(secret);
        tap(password.getBinding().btnLogin);
        return nextStarted();
    }

    /** Signs the seeded retailer in (signInWithPassword) and opens the home screen the login leads to, once it holds the retailer's cart. */
    public static com.mobile.gro247.newux.view.VNDashboardActivityNewUx signInToHome() throws InterruptedException {
        com.mobile.gro247.newux.view.VNDashboardActivityNewUx home = Robolectric.buildActivity(
                com.mobile.gro247.newux.view.VNDashboardActivityNewUx.class, signInWithPassword()).setup().get();
        com.mobile.gro247.utility.preferences.Preferences preferences =
                new com.mobile.gro247.utility.preferences.Preferences(RuntimeEnvironment.getApplication());
        await(() -> preferences.getCartId() != null && !preferences.getCartId().isEmpty(), 20000);
        return home;
    }

    /**
     * Opens the home's drawer with the app bar's menu icon and taps the drawer row labelled [label],
     * as a user does; returns the screen the app opens next.
     */
    public static Intent openFromDrawer(com.mobile.gro247.newux.view.BaseHomeScreenNewUx home, String label) throws InterruptedException {
        return openFromDrawer(home, home.baseBinding, label);
    }

    /** The same on another screen in the home frame [frame] (the offers pages). */
    public static Intent openFromDrawer(Activity home, app.binding.BaseHomeScreenBinding frame, String label) throws InterruptedException {
        tap(frame.incAppbar.imageViewUserExpanded);
        await(() -> frame.getRoot().isDrawerOpen(androidx.core.view.GravityCompat.START), 20000);
        androidx.recyclerview.widget.RecyclerView menu = home.findViewById(com.gro247.mobileapp.vn.R.id.rvUserMenu);
        View[] row = new View[1];
        await(() -> {
            for (int i = 0; i < menu.getChildCount(); i++) {
                TextView name = menu.getChildAt(i).findViewById(com.gro247.mobileapp.vn.R.id.tvMenuName);
                if (name != null && label.contentEquals(name.getText())) {
                    row[0] = menu.getChildAt(i).findViewById(com.gro247.mobileapp.vn.R.id.menu_layout);
                }
            }
            return row[0] != null;
        }, 20000);
        tap(row[0]);
        return nextStarted();
    }

    /**
     * Taps [view] as a finger does: fails (naming the view and why) unless it is shown and laid out at
     * 16 dp or more each way; scrolls it into its window as a swipe would, then sends a touch down and up
     * at its centre to its window's root and lets the main looper run. Whatever a finger would hit at
     * that point gets the touch: a view on top of it, or the view itself, enabled or not. As a user lets
     * the screen settle first (settle), and waits while a loading layer or a closing sheet still lies over
     * the control, a touch that something else takes is called off and tried again, for up to 10 s; then
     * whatever lies on top gets it.
     */
    public static void tap(View view) {
        tapFound(() -> view);
    }

    /** Where [view] sits down its window. */
    public static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    /** The contrast ratio of two colours (1 to 21; small text reads from 4.5). */
    public static double contrast(int a, int b) {
        double la = android.graphics.Color.luminance(a) + 0.05, lb = android.graphics.Color.luminance(b) + 0.05;
        return Math.max(la, lb) / Math.min(la, lb);
    }

    /** Whether [dialog]'s OK and Cancel are shown and their text reads on the dialog drawn behind them (4.5:1). */
    public static boolean buttonsRead(android.app.AlertDialog dialog) {
        View root = dialog.getWindow().getDecorView();
        Bitmap drawn = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(drawn));
        for (int which : new int[] {android.content.DialogInterface.BUTTON_POSITIVE, android.content.DialogInterface.BUTTON_NEGATIVE}) {
            TextView button = dialog.getButton(which);
            int[] at = new int[2];
            button.getLocationInWindow(at);
            if (!button.isShown() || contrast(button.getCurrentTextColor(), drawn.getPixel(at[0] + 1, at[1] + 1)) < 4.5) return false;
        }
        return true;
    }

    /** A view looked up when it is tapped. */
    public interface Lookup {
        View find() throws InterruptedException;
    }

    /** Taps the view [lookup] finds once the screen has settled: a list's row, which a reload replaces. */
    public static void tapFound(Lookup lookup) {
        settle();
        View view;
        try {
            view = lookup.find();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            View root = view.getRootView();
            float[] centre = centre(view);
            long down = android.os.SystemClock.uptimeMillis();
            View taker = touch(root, down, android.view.MotionEvent.ACTION_DOWN, centre) ? taker(root) : null;
            if (taker == null || related(taker, view) || System.currentTimeMillis() > end) {
                touch(root, down, android.view.MotionEvent.ACTION_UP, centre);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
            touch(root, down, android.view.MotionEvent.ACTION_CANCEL, centre);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * As a user lets a screen settle before touching it: runs the main looper until the local server has
     * had no call to answer for 200 ms (at most 3 s, as some screens never rest).
     */
    public static void settle() {
        long end = System.currentTimeMillis() + 3000;
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < end) {
            org.robolectric.shadows.ShadowLooper main = shadowOf(Looper.getMainLooper());
            if (server != null && server.busy() > 0) {
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince >= 200) {
                return;
            }
            main.idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The centre of [view] in its window, once it is checked as tappable and scrolled into the window. */
    private static float[] centre(View view) {
        String name = name(view);
        if (!view.isShown()) {
            throw new AssertionError(name + " can't be tapped: it is not shown");
        }
        float minimum = 16 * view.getResources().getDisplayMetrics().density;
        if (view.getWidth() < minimum || view.getHeight() < minimum) {
            throw new AssertionError(name + " can't be tapped: it is " + view.getWidth() + "x" + view.getHeight()
                    + " px, under 16 dp (" + Math.round(minimum) + " px) a side");
        }
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        View root = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        if (x < 0 || y < 0 || x >= root.getWidth() || y >= root.getHeight()) {
            throw new AssertionError(name + " can't be tapped: its centre (" + x + ", " + y + ") is outside its window ("
                    + root.getWidth() + "x" + root.getHeight() + ")");
        }
        return new float[] {x, y};
    }

    private static boolean touch(View root, long down, int action, float[] at) {
        android.view.MotionEvent event = android.view.MotionEvent.obtain(down,
                action == android.view.MotionEvent.ACTION_DOWN ? down : down + 50, action, at[0], at[1], 0);
        boolean taken = root.dispatchTouchEvent(event);
        event.recycle();
        return taken;
    }

    /** The view that took the touch going down in [root]'s window (the end of its touch-target chain). */
    private static View taker(View root) {
        try {
            java.lang.reflect.Field first = ViewGroup.class.getDeclaredField("mFirstTouchTarget");
            first.setAccessible(true);
            View taker = root;
            while (taker instanceof ViewGroup) {
                Object target = first.get(taker);
                if (target == null) {
                    break;
                }
                java.lang.reflect.Field child = target.getClass().getDeclaredField("child");
                child.setAccessible(true);
                taker = (View) child.get(target);
            }
            return taker == root ? null : taker;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether [a] and [b] are one view or one holds the other. */
    private static boolean related(View a, View b) {
        for (View v = a; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == b) {
                return true;
            }
        }
        for (View v = b; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == a) {
                return true;
            }
        }
        return false;
    }

    private static String name(View view) {
        if (view.getId() == View.NO_ID) {
            return view.getClass().getSimpleName() + " (no id)";
        }
        try {
            return view.getClass().getSimpleName() + " " + view.getResources().getResourceEntryName(view.getId());
        } catch (android.content.res.Resources.NotFoundException e) {
            return view.getClass().getSimpleName() + " #" + view.getId();
        }
    }

    /** The next screen the app starts. */
    public static Intent nextStarted() throws InterruptedException {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 20000);
        return next[0];
    }

    public static void await(java.util.function.BooleanSupplier done, long maxMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + maxMillis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the app did not get there in " + maxMillis + " ms");
            }
            Thread.sleep(50);
        }
    }

    private void open(Intent intent) throws ClassNotFoundException {
        ComponentName component = intent.getComponent();
        if (component == null) {
            // An intent for another app (a web page, the dialler ...): recorded, not opened.
            opened.add(intent.toString());
            return;
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(component.getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        current = controller.get();
        opened.add(component.getClassName());
    }

    public List<String> opened() {
        return opened;
    }

    public Activity current() {
        return current;
    }

    /** The texts shown on the activity's screen, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Draws the activity's window into a PNG file. */
    public static void screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The application of the running test. */
    static final class RuntimeHolder {
        static android.app.Application application() {
            return RuntimeEnvironment.getApplication();
        }
    }
}
