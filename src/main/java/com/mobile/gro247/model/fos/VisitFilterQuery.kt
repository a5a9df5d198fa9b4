/*
 * Visit query filter where only market_id is required; other fields default to null.
 */
package com.mobile.gro247.model.fos

data class VisitFilterQuery(
    val market_id: ArrayList<String>,
    val visit_status:String?,
    val visit_type:Int?,
    val days: ArrayList<String>?,
    val week:String?
) {
    constructor(market_id: ArrayList<String>):this(market_id,null,null,null,null)
    constructor(market_id: ArrayList<String>,visit_type:Int):this(market_id,null,visit_type,null,null)
    /**
     * Takes days first but passes it fourth to the primary constructor.
     */
    constructor(days:ArrayList<String>, market_id: ArrayList<String>, visit_status:String, visit_type:Int, week:String):this(
        market_id,visit_status,visit_type,days,week)
}
