/*
 * Expandable group of market areas under a title, which also exposes the same list as marketAreas.
 */
package app.salesrep.markets

import com.mobile.gro247.model.fos.SalesRepMarketArea
import app.expandable.model.ExpandableGroup

class MarketAreaGroup(
    title: String,
    val marketAreas: ArrayList<SalesRepMarketArea>
) : ExpandableGroup<SalesRepMarketArea>(title, marketAreas)
