/*
 * Bundles three unrelated callbacks that share the two untyped constructor values target2 and
 * arg1, each method casting them to the types it needs. apply takes an open SQLite database and
 * loads stored events for a transport context, up to a size limit and across priorities. It then
 * attaches each event's rows from event_metadata. onScrollChange rechecks which dashboard sections
 * and banners are on screen on every scroll and writes visibility flags and a selected banner
 * index back onto the activity. execute asks a repository's store for the events of a transport
 * context, and which method can run depends on the pair of objects the instance was built with.
 */
package app.callbacks

import android.database.sqlite.SQLiteDatabase
import android.graphics.Rect
import android.view.View
import androidx.core.widget.NestedScrollView
import app.callbacks2.EventInternal
import app.callbacks2.TransportContext
import app.sync.SyncGuard
import app.util2.EventQueryHelper
import app.util2.EventQueryHelper.MetadataEntry
import app.util2.EventRecord
import com.google.android.datatransport.Priority
import com.mobile.gro247.newux.view.DashboardActivityNewUx
import com.mobile.gro247.view.home.UserColdState

/**
 * Holds target2 and arg1 as Any, so every method depends on the caller passing matching types; a
 * wrong pairing fails with ClassCastException at the cast, before any work is done.
 */
class DashboardCallback(val target2: Any, val arg1: Any)  : SyncGuard.GuardedTask, EventQueryHelper.RowConsumer, NestedScrollView.OnScrollChangeListener {

    /**
     * Gathers up to limits.maxEvents() events, starting at the context's own priority and then
     * filling the remaining room from the other priorities in Priority enum order, and returns
     * them with their metadata attached; input must be a SQLiteDatabase.
     */
    override fun apply(input: Any?): Any? {
        val target = target2 as EventQueryHelper
        val transportContext = arg1 as TransportContext

        val database = input as SQLiteDatabase
        // Query for the first set of events.
        val toReturn = target.queryEvents(
            database, transportContext, target.limits.maxEvents()
        )
        // Manual index loop so the skip of the original priority and the early break can both
        // control i.
        var i = 0

        while (i < Priority.values().size) {
            val priority = Priority.values()[i]

            // No need to query for the original priority they were already loaded in the previous
            //   step.
            if (priority === transportContext.priority()) {
                i++
                continue
            }
            // Remaining room shrinks as results accumulate: with maxEvents 200 and 150 events
            // already loaded, the next priority is asked for at most 50; if it returns 50, the
            // next pass computes 0 and breaks.
            val limit = target.limits.maxEvents() - toReturn.size
            // If we've already hit the limit, we don't need to query for the next priority
            if (limit <= 0) {
                break
            }
            // toReturn must be a mutable list, since later priorities are appended to the first
            // query's result in place.
            toReturn.addAll(
                target.queryEvents(
                    database, transportContext.withPriority(priority), limit
                )
            )
            i++
        }

        // Groups metadata by event id, so one database pass can serve every loaded event instead
        // of one query per event.
        val eventIdsToMetadata: MutableMap<Long, MutableSet<MetadataEntry>> = HashMap()
        // Builds the selection from the collected ids, with a comma only between entries: ids 4, 7
        // and 9 give "event_id IN (4,7,9)", and an empty event list gives "event_id IN ()".
        val queryBuilder = StringBuilder("event_id IN (")
        for (k in toReturn.indices) {
            queryBuilder.append(toReturn[k].id())
            if (k < toReturn.size - 1) {
                queryBuilder.append(',')
            }
        }
        queryBuilder.append(')')

        // The ids are written into the selection text itself, so no selection arguments are
        // passed; only event_id, name and value are fetched.
        val metadataCursor = database.query(
            "event_metadata",
            arrayOf("event_id", "name", "value"),
            queryBuilder.toString(),  /* selection args */
            null,  /* groupBy */
            null,  /* having */
            null,  /* orderBy */
            null
        )
        // readMetadata hands each cursor row to this lambda as event id, name and value; getOrPut
        // creates the set the first time an event id appears.
        EventQueryHelper.readMetadata(
            metadataCursor) { event: Long, name: String?, value: String? ->
            val set =
                eventIdsToMetadata.getOrPut(event) {
                    // A HashSet does not keep cursor order, so the metadata order added below is
                    // not the row order.
                    HashSet<MetadataEntry>()
                }
            set.add(MetadataEntry(name, value))
        }

        // A list iterator lets each event be replaced in its own slot, keeping the priority order
        // built above.
        val iterator = toReturn.listIterator()
        while (iterator.hasNext()) {
            var event = iterator.next()
            val list: Set<MetadataEntry?>? = eventIdsToMetadata[event.id()]
            // Events with no metadata rows stay in the list unchanged.
            if (list == null) {
                continue
            }
            // The event's internal data is reopened as a builder so metadata can be added to what
            // it already carries.
            val internalBuilder: EventInternal.Builder = event.internal().toBuilder()
            for (entry in list) {
                internalBuilder.addMetadata(entry!!.name, entry.value)
            }
            // The rebuilt record keeps the same id and transport context; only the internal part
            // changes.
            event =
                EventRecord(event.id(), event.transportContext(), internalBuilder.build())
            iterator.set(event)
        }

        return toReturn
    }

    /**
     * Runs on every scroll step and recomputes each section's on-screen state, so flags follow the
     * current position, not the scroll direction or distance.
     */
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val target = target2 as DashboardActivityNewUx
        // One Rect is shared by all checks below; each getLocalVisibleRect call overwrites it, so
        // its height is only read right after the call for the same view.
        val scrollBounds: Rect = arg1 as Rect

        // getLocalVisibleRect fills the rect with the view's visible part in its own coordinates
        // and returns false when no part is on screen. Here a view counts as seen as soon as any
        // part of it shows.
        if(target.binding.imageStepper != null && target.binding.imageStepper.visibility == View.VISIBLE) {
                if (target.binding.imageStepper.getLocalVisibleRect(scrollBounds)) {
                   if(target.binding.imageStepper.getLocalVisibleRect(scrollBounds) && scrollBounds.height() >= target.binding.imageStepper.height){
                        target.contentAdded = true
                   } else {
                       target.contentAdded = true
                   }
                } else {
                    target.contentAdded = false
                }
        }

        // Product sections are only checked when their list is shown and has data; otherwise their
        // flag keeps whatever value an earlier scroll left.
        if(target.binding.offerSection.productList != null && target.binding.offerSection.productList.visibility == View.VISIBLE && target.offerProducts.size > 0) {
               if (target.binding.offerSection.productList.getLocalVisibleRect(scrollBounds)) {
                        if(target.binding.offerSection.productList.getLocalVisibleRect(scrollBounds) && scrollBounds.height() >= target.binding.offerSection.productList.height){
                            target.offerVisible = true
                        } else {
                            target.offerVisible = true
                        }
                   } else {
                        target.offerVisible = false
                   }
            }

        if(target.binding.highMarginSection.productList != null && target.binding.highMarginSection.productList.visibility == View.VISIBLE && target.highMarginProducts.size > 0) {
            if (target.binding.highMarginSection.productList.getLocalVisibleRect(scrollBounds)) {
                if(target.binding.highMarginSection.productList.getLocalVisibleRect(scrollBounds) && scrollBounds.height() >= target.binding.highMarginSection.productList.height){
                    target.highMarginVisible = true
                } else {
                    target.highMarginVisible = true
                }
            } else {
                target.highMarginVisible = false
            }
        }

        if(target.binding.availableNowSection.productList != null && target.binding.availableNowSection.productList.visibility == View.VISIBLE && target.productItems.size > 0) {
            if (target.binding.availableNowSection.productList.getLocalVisibleRect(scrollBounds)) {
                if(target.binding.availableNowSection.productList.getLocalVisibleRect(scrollBounds) && scrollBounds.height() >= target.binding.availableNowSection.productList.height){
                    target.availableNowVisible = true
                } else {
                    target.availableNowVisible = true
                }
            } else {
                target.availableNowVisible = false
            }
        }

        if(target.binding.recommendedSection.productList != null && target.binding.recommendedSection.productList.visibility == View.VISIBLE && target.recommendations.size > 0) {
            if (target.binding.recommendedSection.productList.getLocalVisibleRect(scrollBounds)) {
                if(target.binding.recommendedSection.productList.getLocalVisibleRect(scrollBounds) && scrollBounds.height() >= target.binding.recommendedSection.productList.height){
                    target.hasLoaded = true
                } else {
                    target.hasLoaded = true
                }
            } else {
                target.hasLoaded = false
            }
        }

        // This section and the next both write bestSellerVisible, but their guest and non-guest
        // conditions exclude each other, so only one of them can set it on a given call.
        if(target.binding.bestSellerGuestSection.productList != null && target.binding.bestSellerGuestSection.productList.visibility == View.VISIBLE && target.recommendations2.size > 0  && target.userColdState == UserColdState.GUESTUSER) {
            if (target.binding.bestSellerGuestSection.productList.getLocalVisibleRect(scrollBounds)) {
                if(target.binding.bestSellerGuestSection.productList.getLocalVisibleRect(scrollBounds) && scrollBounds.height() >= target.binding.bestSellerGuestSection.productList.height){
                    target.bestSellerVisible = true
                } else {
                    target.bestSellerVisible = true
                }
            } else {
                target.bestSellerVisible = false
            }
        }

        if(target.binding.bestSellerSection.productList != null && target.binding.bestSellerSection.productList.visibility == View.VISIBLE && target.recommendations2.size > 0  && target.userColdState != UserColdState.GUESTUSER) {
            if (target.binding.bestSellerSection.productList.getLocalVisibleRect(scrollBounds)) {
                if(target.binding.bestSellerSection.productList.getLocalVisibleRect(scrollBounds) && scrollBounds.height() >= target.binding.bestSellerSection.productList.height){
                    target.bestSellerVisible = true
                } else {
                    target.bestSellerVisible = true
                }
            } else {
                target.bestSellerVisible = false
            }
        }

        if(target.binding.newArrivalSection.productList != null && target.binding.newArrivalSection.productList.visibility == View.VISIBLE && target.recentProducts.size > 0) {
            if (target.binding.newArrivalSection.productList.getLocalVisibleRect(scrollBounds)) {
                if(target.binding.newArrivalSection.productList.getLocalVisibleRect(scrollBounds) && scrollBounds.height() >= target.binding.newArrivalSection.productList.height){
                    target.newArrivalVisible = true
                } else {
                    target.newArrivalVisible = true
                }
            } else {
                target.newArrivalVisible = false
            }
        }

        if(target.binding.recentlyPurchasedSection.productList != null && target.binding.recentlyPurchasedSection.productList.visibility == View.VISIBLE && target.recentlyPurchasedItems.size > 0) {
            if (target.binding.recentlyPurchasedSection.productList.getLocalVisibleRect(scrollBounds)) {
                if(target.binding.recentlyPurchasedSection.productList.getLocalVisibleRect(scrollBounds) && scrollBounds.height() >= target.binding.recentlyPurchasedSection.productList.height){
                    target.bannersLoaded = true
                } else {
                    target.bannersLoaded = true
                }
            } else {
                target.bannersLoaded = false
            }
        }

        // Unlike the product sections, each banner flag is reset to false when its view is hidden,
        // not only when it is scrolled away.
        if(target.binding.bannerMain != null && target.binding.bannerMain.visibility == View.VISIBLE) {
                if (target.binding.bannerMain.getLocalVisibleRect(scrollBounds)) {
                    if(target.binding.bannerMain.getLocalVisibleRect(scrollBounds) && scrollBounds.height() >= target.binding.bannerMain.height){
                        if(target.userColdState != UserColdState.GUESTUSER){
                            // selectedBannerIndex is overwritten by each visible banner in turn,
                            // so the last visible one checked wins: for a non-guest with
                            // bannerMain, banner1 and banner2 all on screen, it ends as 2.
                            target.selectedBannerIndex = 0
                        }
                        target.bannerMainVisible = true
                   } else {
                        if(target.userColdState != UserColdState.GUESTUSER){
                            target.selectedBannerIndex = 0
                        }
                        target.bannerMainVisible = true
                   }
                } else {
                    target.bannerMainVisible = false
                }
            } else {
            target.bannerMainVisible = false
        }

        // Guests get an index one lower than other users for banner1 and banner2: banner1 maps to
        // 1 or 0, banner2 to 2 or 1.
        if(target.binding.banner1 != null && target.binding.banner1.visibility == View.VISIBLE) {
            if (target.binding.banner1.getLocalVisibleRect(scrollBounds)) {
                if(target.binding.banner1.getLocalVisibleRect(scrollBounds) && scrollBounds.height() >= target.binding.banner1.height){
                    if(target.userColdState != UserColdState.GUESTUSER){
                        target.selectedBannerIndex = 1
                    } else {
                        target.selectedBannerIndex = 0
                    }
                    target.banner1Visible = true
                } else {
                    if(target.userColdState != UserColdState.GUESTUSER){
                        target.selectedBannerIndex = 1
                    } else {
                        target.selectedBannerIndex = 0
                    }
                    target.banner1Visible = true
                }
            } else {
                target.banner1Visible = false
            }
        } else {
            target.banner1Visible = false
        }

        if(target.binding.banner2 != null && target.binding.banner2.visibility == View.VISIBLE) {
                if (target.binding.banner2.getLocalVisibleRect(scrollBounds)) {
                    if(target.binding.banner2.getLocalVisibleRect(scrollBounds) && scrollBounds.height() >= target.binding.banner2.height){
                        if(target.userColdState != UserColdState.GUESTUSER){
                            target.selectedBannerIndex = 2
                        } else {
                            target.selectedBannerIndex = 1
                        }
                        target.banner2Visible = true
                    } else {
                        if(target.userColdState != UserColdState.GUESTUSER){
                            target.selectedBannerIndex = 2
                        } else {
                            target.selectedBannerIndex = 1
                        }
                        target.banner2Visible = true
                    }
                } else {
                    target.banner2Visible = false
                }
            } else {
            target.banner2Visible = false
        }

        if(target.binding.banner3 != null && target.binding.banner3.visibility == View.VISIBLE) {
            if (target.binding.banner3.getLocalVisibleRect(scrollBounds)) {
                if(target.binding.banner3.getLocalVisibleRect(scrollBounds) && scrollBounds.height() >= target.binding.banner3.height){
                    if(target.userColdState != UserColdState.GUESTUSER){
                        target.selectedBannerIndex = 3
                    } else {
                        // Variant check against the fixed "viup" value
                        if("viup" == "ph" || "viup" == "th")
                            target.selectedBannerIndex = 2
                    }
                    target.banner3Visible = true
                } else {
                    if(target.userColdState != UserColdState.GUESTUSER){
                        target.selectedBannerIndex = 3
                    } else {
                        if("viup" == "ph" || "viup" == "th")
                            target.selectedBannerIndex = 2
                    }
                    target.banner3Visible = true
                }
            } else {
                target.banner3Visible = false
            }
        } else {
            target.banner3Visible = false
        }

        // For guests, banner4 leaves selectedBannerIndex at whatever an earlier banner set.
        if(target.binding.banner4 != null && target.binding.banner4.visibility == View.VISIBLE) {
            if (target.binding.banner4.getLocalVisibleRect(scrollBounds)) {
                if(target.binding.banner4.getLocalVisibleRect(scrollBounds) && scrollBounds.height() >= target.binding.banner4.height){
                    if(target.userColdState != UserColdState.GUESTUSER){
                        target.selectedBannerIndex = 4
                    }
                    target.banner4Visible = true
                } else {
                    if(target.userColdState != UserColdState.GUESTUSER){
                        target.selectedBannerIndex = 4
                    }
                    target.banner4Visible = true
                }
            } else {
                target.banner4Visible = false
            }
        } else {
            target.banner4Visible = false
        }

        if(target.binding.banner5 != null && target.binding.banner5.visibility == View.VISIBLE) {
            if (target.binding.banner5.getLocalVisibleRect(scrollBounds)) {
                if(target.binding.banner5.getLocalVisibleRect(scrollBounds) && scrollBounds.height() >= target.binding.banner5.height){
                    // banner5 and banner6 set index 0 for every user, so a guest with banner2 and
                    // banner5 both on screen ends at 0, not 1.
                    target.selectedBannerIndex = 0
                    target.banner5Visible = true
                } else {
                    target.selectedBannerIndex = 0
                    target.banner5Visible = true
                }
            } else {
                target.banner5Visible = false
            }
        } else {
            target.banner5Visible = false
        }

        if(target.binding.banner6 != null && target.binding.banner6.visibility == View.VISIBLE) {
            if (target.binding.banner6.getLocalVisibleRect(scrollBounds)) {
                if(target.binding.banner6.getLocalVisibleRect(scrollBounds) && scrollBounds.height() >= target.binding.banner6.height){
                    target.selectedBannerIndex = 0
                    target.banner6Visible = true
                } else {
                    target.selectedBannerIndex = 0
                    target.banner6Visible = true
                }
            } else {
                target.banner6Visible = false
            }
        } else {
            target.banner6Visible = false
        }

        // banner7 changes selectedBannerIndex only for guests, setting 2; for other users the
        // index from earlier banners stands.
        if(target.binding.banner7 != null && target.binding.banner7.visibility == View.VISIBLE) {
               if (target.binding.banner7.getLocalVisibleRect(scrollBounds)) {
                   if(target.binding.banner7.getLocalVisibleRect(scrollBounds) && scrollBounds.height() >= target.binding.banner7.height){
                       if(target.userColdState != UserColdState.GUESTUSER){
                           target.banner7Visible = true
                       } else {
                           target.selectedBannerIndex = 2
                           target.banner7Visible = true
                       }
                   } else {
                       if(target.userColdState == UserColdState.GUESTUSER){
                           target.selectedBannerIndex = 2
                       }
                       target.banner7Visible = true
                   }
                } else {
                   target.banner7Visible = false
                }
            } else {
            target.banner7Visible = false
        }
    }


    /**
     * Needs target2 to be an EventRepository and arg1 a TransportContext, and returns the store's
     * result directly.
     */
    override fun execute(): Any {
        val target = target2 as EventRepository
        val transportContext = arg1 as TransportContext

        return target.store.loadEvents(transportContext)
    }
}
