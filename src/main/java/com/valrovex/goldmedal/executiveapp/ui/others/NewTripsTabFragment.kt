package com.valrovex.goldmedal.executiveapp.ui.others

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Runs onPreExecute in the scope, doInBackground on the IO dispatcher, then hands its result to onPostExecute.
fun <R> CoroutineScope.executeAsyncTask(
    onPreExecute: () -> Unit,
    doInBackground: () -> R,
    onPostExecute: (R) -> Unit
): Job = launch {
    onPreExecute()
    // doInBackground runs on IO, so it must not touch views.
    val result = withContext(Dispatchers.IO) {
        doInBackground()
    }
    // Runs back on the scope's dispatcher, and is skipped if the job is cancelled first.
    onPostExecute(result)
}
