/*
 * Adds Kotlin-lambda overloads of the Play services Task listener methods that take an Executor.
 * Each one wraps the lambda in the matching listener interface and returns the Task the Java
 * method gives back, so calls can chain. The two helpers at the end call such lambdas directly.
 * One casts an untyped function to take a Task and calls it with the given task; the other just
 * calls a no-argument lambda.
 */
package com.mobile.gro247.utility.mlkit

import java.util.concurrent.Executor
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task

/**
 * The lambda runs on the given executor with the exception the task failed with.
 */
fun <TResult> Task<TResult>.addOnFailureListener(
    executor: Executor,
    listener: (Exception) -> Unit
): Task<TResult> = addOnFailureListener(executor, OnFailureListener { exception ->
    listener.invoke(exception)
})

/**
 * The lambda gets the task's result on the given executor.
 */
fun <TResult> Task<TResult>.addOnSuccessListener(
    executor: Executor,
    listener: (TResult) -> Unit
): Task<TResult> = addOnSuccessListener(executor, OnSuccessListener { result -> listener.invoke(result) })

fun <TResult> Task<TResult>.addOnCompleteListener(
    executor: Executor,
    listener: (Task<TResult>) -> Unit
): Task<TResult> = addOnCompleteListener(executor, OnCompleteListener { task -> listener.invoke(task) })


fun <TResult> Task<TResult>.addOnCanceledListener(
    executor: Executor,
    listener: () -> Unit
): Task<TResult> = addOnCanceledListener(executor, OnCanceledListener { listener.invoke() })

/** Runs a Kotlin lambda given as a task's completion listener with the finished task. */
@Suppress("UNCHECKED_CAST")
fun Function1<*, *>.invokeCompleteListener(task: Task<*>) {
    (this as (Task<*>) -> Any?).invoke(task)
}

/** Runs a Kotlin lambda given as a task's cancel listener. */
fun invokeCanceledListener(listener: () -> Unit) = listener.invoke()
