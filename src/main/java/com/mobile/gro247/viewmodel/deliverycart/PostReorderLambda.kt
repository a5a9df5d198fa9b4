/*
 * Runs a reorder as a suspend block: it turns each ReItems into a ReorderItemDetails of its sku
 * and qty, appends them to the shared list in arrayList, then awaits
 * OrderDetailsViewModel.postReorderViewmodel with orderId and that list.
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
    l = [101],
    m = "invokeSuspend",
    c = "com.mobile.gro247.viewmodel.deliverycart.OrderDetailsViewModel\$postReorder$1"
)
internal class PostReorderLambda(val items:List<ReItems>,
                           val viewModel: OrderDetailsViewModel,
                           val orderId: String,
                           val arrayList: Ref.ObjectRef<MutableList<ReorderItemDetails>>,
                                 completion:Continuation<Any?>?):
     SuspendLambda(2,completion), p_2<CoroutineScope, Continuation<Unit>, Any?>
{
    var label:Int=0;
    /**
     * Ignores value and builds a fresh instance holding the same captured items, viewModel,
     * orderId and arrayList, bound to the given completion.
     */
    override fun create(value:Any?,completion:Continuation<*>):Continuation<Unit>
    {
        return PostReorderLambda(items,viewModel,orderId,arrayList,completion as Continuation<Any?>);
    }
    /**
     * Starts the block: a new instance is created for p2 and run from label 0 with Unit.
     */
    override fun invoke( p1: CoroutineScope,p2:Continuation<Unit>):Any?
    {
        return (create(p1,p2) as PostReorderLambda).invokeSuspend(Unit);
    }
    override fun invokeSuspend(value:Any?):Any?
    {
        val coroutine_suspended= CoroutineSingletons.COROUTINE_SUSPENDED;
        when(label)
        {
            0-> {
                a.l(value);
                val result=items;
                // Appends without clearing, so the list keeps earlier entries: a list holding one
                // entry plus two items ends with three.
                result.forEach(
                    {
                        arrayList.element.add(ReorderItemDetails(it.sku,it.qty));}
                )
               // Set before the call so that a resume after suspension lands in branch 1 rather
               // than repeating the appends.
               label=1;
                // If the call finishes without suspending, control falls through to return Unit.
                if(OrderDetailsViewModel.postReorderViewmodel(viewModel,orderId,arrayList.element,this)===coroutine_suspended)
                {
                    return coroutine_suspended;
                }
            }
            // Reached only on resume after the post suspended; any label other than 0 or 1 throws
            // below.
            1-> a.l(value);
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    return Unit;
    }
}
