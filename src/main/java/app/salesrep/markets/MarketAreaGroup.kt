package app.salesrep.markets

import com.mobile.gro247.model.fos.SalesRepMarketArea
import expandable.ExpandableGroup

/**
 * Groups market areas under one title for the expandable list; the items list is handed to the
 * base group as given.
 */
class MarketAreaGroup(
    title: String,
    items: ArrayList<SalesRepMarketArea>
) : ExpandableGroup<SalesRepMarketArea>(title, items)
