package com.mobile.gro247.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mobile.gro247.utility.preferences.Preferences;
import com.mobile.gro247.view.apitest.TestApiActivity;

import localserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The developer API test screen sends its calls as soon as it opens; the customer-cart
 * call reaches the server and the cart id it answers is the one the app keeps.
 */
@RunWith(RobolectricTestRunner.class)
public class TestApiJobTest {
    private LocalServer server;
    private JsonObject customer;
    private Preferences preferences;

    @Before
    public void startServer() throws Exception {
        server = AppRunner.startServer(0);
        customer = server.store().customerByMobile("0901234567");
        preferences = new Preferences(RuntimeEnvironment.getApplication());
        // Signed in through the login screens (the home they lead to, which keeps a cart id too, is not opened).
        AppRunner.signInWithPassword();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The id of the retailer's active cart on the server, or null. */
    private String serverCartId() {
        String id = null;
        for (JsonElement e : server.store().array("carts")) {
            JsonObject cart = e.getAsJsonObject();
            if (cart.get("customer_id").getAsLong() == customer.get("id").getAsLong()
                    && cart.get("active").getAsBoolean() && !cart.has("modifies_order")) {
                id = cart.get("id").getAsString();
            }
        }
        return id;
    }

    @Test
    public void customerCartCallKeepsTheServersCart() throws Exception {
        // By intent: nothing in the first commit starts TestApiActivity (a developer screen with no entry).
        Robolectric.buildActivity(TestApiActivity.class, AppRunner.intentFor(TestApiActivity.class.getName())).setup();
        // An unset preference reads as empty.
        AppRunner.await(() -> preferences.getCartId() != null && !preferences.getCartId().isEmpty(), 20000);
        assertNotNull("the server holds the retailer's cart", serverCartId());
        assertEquals(serverCartId(), preferences.getCartId());
    }
}
