/*
 * Runs a reorder that also carries productUserGroup: each ReItems becomes a ReorderItemDetails of
 * its sku and qty, appended to the list shared through arrayList, and then
 * OrderDetailsViewModel.postReorderViewmodelVI is awaited with orderId, that list and
 * productUserGroup.
 */
package com.mobile.gro247.viewmodel.deliverycart

import app.common.a
import com.mobile.gro247.model.order.ReItems
import com.mobile.gro247.model.order.ReorderItemDetails
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import na.c
import app.coroutine.function.p_2

@c(
    f = "OrderDetailsViewModel.kt",
    l = [115],
    m = "invokeSuspend",
    c = "com.mobile.gro247.viewmodel.deliverycart.OrderDetailsViewModel\$postReorderVI$1"
)
 internal class PostReorderViLambda(val items:List<ReItems>,
                              val viewModel: OrderDetailsViewModel,
                              val orderId: String,
                              val arrayList: Ref.ObjectRef<MutableList<ReorderItemDetails>>,
                                    val productUserGroup: String, completion:Continuation<Any?>?):
    SuspendLambda(2,completion), p_2<CoroutineScope, Continuation<Unit>, Any?>
{
    var label:Int=0;
    /**
     * Ignores value and copies every captured field, including productUserGroup, into a new
     * instance bound to completion.
     */
    override fun create(value:Any?,completion:Continuation<*>):Continuation<Unit>
    {
        return PostReorderViLambda(items,viewModel,orderId,arrayList,productUserGroup,completion as Continuation<Any?>);
    }
    /**
     * Entry point: builds a new instance for p2 and runs it from label 0 with Unit.
     */
    override fun invoke(p1:CoroutineScope,p2:Continuation<Unit>):Any?
    {
        return (create(p1,p2) as PostReorderViLambda).invokeSuspend(Unit);
    }
    override fun invokeSuspend(value:Any?):Any?
    {
        val coroutine_suspended= CoroutineSingletons.COROUTINE_SUSPENDED;
        when(label)
        {
            0-> {
                a.l(value);
                val result=items;
                // The list is never cleared here, so entries already in arrayList stay: two items
                // on an empty list leave two entries.
                result.forEach(
                    {
                        arrayList.element.add(ReorderItemDetails(it.sku,it.qty));}
                )
                // Setting label first means a resume goes to branch 1 and the items are not
                // appended a second time.
                label=1;
                // A call that completes without suspending falls through to the final return Unit.
                if(OrderDetailsViewModel.postReorderViewmodelVI(viewModel,orderId,arrayList.element,productUserGroup,this)===coroutine_suspended)
                {
                    return coroutine_suspended;
                }
            }
            // Resume path after the call suspended; labels other than 0 and 1 reach the throw.
            1-> a.l(value);
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    return Unit;
    }
}
