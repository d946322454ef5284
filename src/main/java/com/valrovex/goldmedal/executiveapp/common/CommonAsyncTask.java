package com.valrovex.goldmedal.executiveapp.common;

import android.os.AsyncTask;

/**
 * Hands a reply text from a background thread back to the main thread, where the listener gets
 * it.
 */
public class CommonAsyncTask extends AsyncTask<String, Void, String> {

    public interface Listener {
        void OnSuccess(String result);
    }

    private Listener mListener;

    public void setListener(Listener listener) {
        mListener = listener;
    }

    @Override
    protected String doInBackground(String... params) {
        return params.length > 0 ? params[0] : null;
    }

    @Override
    protected void onPostExecute(String result) {
        if (mListener != null) {
            mListener.OnSuccess(result);
        }
    }
}
