/*
 * Defines the fixed set of drawer menu entries, and each constant builds its own DrawerMenuItem on
 * request. Every override reads a label from string resources through UniLeverApp.context and
 * pairs it with the constant itself, so the item carries both the display text and the event to
 * dispatch. A new item is made on each call, and the label is looked up at that moment. Kotlin
 * callers use the drawerMenuInfo property, which forwards to the abstract function.
 */
package com.mobile.gro247.view.home.adapter.callback

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.UniLeverApp

/**
 * values() returns the constants in this declaration order, and each constant's body must override
 * the abstract function below, or the enum does not compile.
 */
enum class DrawerMenuEvent {
    MY_ACCOUNT {
        // Two calls on the same constant give equal items, since both have id 0, the same label
        // and the same event, as long as the resource text did not change between the calls.
        override fun getDrawerMenuInfo(): DrawerMenuItem {
            return DrawerMenuItem(
                UniLeverApp.context.getString(R.string.market_th_menu_my_account),
                MY_ACCOUNT
            )
        }
    },
    SHOP_BY_CATEGORY {
        override fun getDrawerMenuInfo(): DrawerMenuItem {
            return DrawerMenuItem(
                UniLeverApp.context.getString(R.string.menu_shop_by_category),
                SHOP_BY_CATEGORY
            )
        }
    },
    MY_PAST_ORDERS {
        override fun getDrawerMenuInfo(): DrawerMenuItem {
            return DrawerMenuItem(
                UniLeverApp.context.getString(R.string.market_th_menu_orders),
                MY_PAST_ORDERS
            )
        }
    },
    GRO_REWARDS {
        override fun getDrawerMenuInfo(): DrawerMenuItem {
            return DrawerMenuItem(
                UniLeverApp.context.getString(R.string.gro_rewards),
                GRO_REWARDS
            )
        }
    },
    SMART_LIST {
        override fun getDrawerMenuInfo(): DrawerMenuItem {
            return DrawerMenuItem(
                UniLeverApp.context.getString(R.string.market_th_menu_smart_list),
                SMART_LIST
            )
        }
    },
    OFFERS {
        override fun getDrawerMenuInfo(): DrawerMenuItem {
            return DrawerMenuItem(
                UniLeverApp.context.getString(R.string.menu_offer),
                OFFERS
            )
        }
    },
    CONTACT_US {
        override fun getDrawerMenuInfo(): DrawerMenuItem {
            return DrawerMenuItem(
                UniLeverApp.context.getString(R.string.market_th_menu_contact_us),
                CONTACT_US
            )
        }
    },
    PENDING_PAYMNENT_AND_CREDIT_LINE {
        override fun getDrawerMenuInfo(): DrawerMenuItem {
            return DrawerMenuItem(
                UniLeverApp.context.getString(R.string.menu_pending_payment),
                PENDING_PAYMNENT_AND_CREDIT_LINE
            )
        }

    },
    MANAGEMENT {
        override fun getDrawerMenuInfo(): DrawerMenuItem {
            return DrawerMenuItem(
                UniLeverApp.context.getString(R.string.menu_management),
                MANAGEMENT
            )
        }
    },
    CLAIMS {
        override fun getDrawerMenuInfo(): DrawerMenuItem {
            return DrawerMenuItem(
                UniLeverApp.context.getString(R.string.menu_claims),
                CLAIMS
            )
        }

    },
    /**
     * Uses the same contact-us label resource as CONTACT_US, so both entries show the same text,
     * but DrawerMenuItem.equals still tells them apart by drawerEvent.
     */
    CUSTOMER_SERVICE {
        override fun getDrawerMenuInfo(): DrawerMenuItem {
            return DrawerMenuItem(UniLeverApp.context.getString(R.string.market_th_menu_contact_us),
                CUSTOMER_SERVICE)
        }

    },
    MY_REPORTS {
        override fun getDrawerMenuInfo(): DrawerMenuItem {
            return DrawerMenuItem(
                UniLeverApp.context.getString(R.string.market_th_menu_report),
                MY_REPORTS
            )
        }
    },
    ALERT_AND_NOTIFICATION {
        override fun getDrawerMenuInfo(): DrawerMenuItem {
            return DrawerMenuItem(
                UniLeverApp.context.getString(R.string.menu_alert_notification),
                ALERT_AND_NOTIFICATION
            )
        }

    },
    MORE {
        override fun getDrawerMenuInfo(): DrawerMenuItem {
            return DrawerMenuItem(UniLeverApp.context.getString(R.string.menu_more), MORE)
        }

    },
    SIGNINANDREGISTER {
        override fun getDrawerMenuInfo(): DrawerMenuItem {
            return DrawerMenuItem(UniLeverApp.context.getString(R.string.menu_sign),
                SIGNINANDREGISTER)
        }

    },
    EMPLOYEESIGNINANDREGISTER {
        override fun getDrawerMenuInfo(): DrawerMenuItem {
            return DrawerMenuItem(UniLeverApp.context.getString(R.string.menu_employee_sign),
                EMPLOYEESIGNINANDREGISTER)
        }

    },MY_ORDER{
        // Shares its label resource with MY_PAST_ORDERS, so only drawerEvent distinguishes the two
        // items.
        override fun getDrawerMenuInfo(): DrawerMenuItem {
            return DrawerMenuItem(UniLeverApp.context.getString(R.string.market_th_menu_orders), MY_ORDER)
        }


    },MY_INVOICE{
        override fun getDrawerMenuInfo(): DrawerMenuItem {
            return DrawerMenuItem(UniLeverApp.context.getString(R.string.menu_manage_outstanding_invoice), MY_INVOICE)
        }

    }, RETAILER_LIST{
        override fun getDrawerMenuInfo(): DrawerMenuItem {
            return DrawerMenuItem(UniLeverApp.context.getString(R.string.retailer_list), RETAILER_LIST)
        }

    }, TERMS_AND_CONDITIONS{
        override fun getDrawerMenuInfo(): DrawerMenuItem {
            return DrawerMenuItem(UniLeverApp.context.getString(R.string.terms), TERMS_AND_CONDITIONS)
        }

    };

    /**
     * Every constant must supply this member, and it is the only place where an entry gets its
     * label and event.
     */
    abstract fun getDrawerMenuInfo(): DrawerMenuItem

    /** The entry, as Kotlin callers read it. */
    val drawerMenuInfo: DrawerMenuItem
        /**
         * Without the JvmName, this getter would compile to getDrawerMenuInfo() and clash with the
         * abstract function's JVM signature, so Java callers call drawerMenuInfo() instead.
         */
        @JvmName("drawerMenuInfo") get() = getDrawerMenuInfo()
}
