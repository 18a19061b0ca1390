/*
 * Fetches a list of messages for a request id in the background and hands it to a TopListListener
 * on the main thread. onPreExecute shows a progress dialog that cannot be cancelled.
 * doInBackground posts the id to the URL held in the getStatusAPI string resource and parses the
 * reply. onPostExecute dismisses the dialog and delivers the list. The fields written in the
 * background (verifications, hasResults and errorMessage) are read afterwards on the main thread.
 * setResultListener must be called before the task finishes for the list to reach anyone.
 */
package com.ellara.statussms.network;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;

import com.ellara.AllLangStatus.R;
import com.ellara.statussms.model.Verification;

import java.util.ArrayList;
import java.util.List;

import org.json.simple.parser.JSONParser;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

public class TopStatusTask extends AsyncTask<Void, Void, String> {

    private Activity activity;
    private int requestId;
    private String errorMessage;
    private boolean hasResults = false;
    private TopListListener resultListener;
    private List verifications;

    private ProgressDialog progressDialog;

    public TopStatusTask(Activity activity, int requestId) {
        this.activity = activity;
        this.requestId = requestId;
        Log.e("Con", "Top Request Called");
    }

    /**
     * Expects a JSON object whose "data" array holds objects with "m" and "id"; for example
     * {"data":[{"m":"Hi","id":"3"}]} gives one Verification with message Hi and id 3. A missing
     * "data" key, a missing field or a non-numeric id throws, is caught, and records the exception
     * message while leaving hasResults false.
     */
    private void parseTopResponse(String responseData) {
        JSONParser jsonParser = new JSONParser();

        try {
            JSONObject jsonResponse = (JSONObject) jsonParser.parse(responseData);
            JSONArray jsonArray = (JSONArray) jsonResponse.get("data");
            // An empty array records an error message and leaves hasResults false, so no list is
            // delivered.
            if (jsonArray.size() != 0) {
                verifications = new ArrayList();
                for (int i = 0; i < jsonArray.size(); i++) {
                    JSONObject jsonObject = (JSONObject) jsonArray.get(i);

                    Verification verification = new Verification();
                    verification.setMessage(jsonObject.get("m").toString());
                    verification.setId(Integer.parseInt(jsonObject.get("id").toString()));
                    verifications.add(verification);
                }
                hasResults = true;
            } else {
                recordError("Concurrent verifications to the same number are not allowed");
            }
        } catch (Exception e) {
            e.printStackTrace();
            recordError(e.getMessage());
        }
    }

    private void recordError(String message) {
        errorMessage = message;
    }

    @Override
    protected String doInBackground(Void... params) {
        HttpRequester httpRequester = new HttpRequester();
        JSONObject body = new JSONObject();

        try {
            // The id is sent as a string: requestId 7 becomes {"id":"7"}.
            body.put("id", "" + requestId);

            ApiResponse response = httpRequester
                    .sendRequest(activity.getResources().getString(R.string.getStatusAPI),
                            2, body);
            // A null response means HttpRequester failed before it read a status; no error is
            // recorded in that case, and hasResults stays false.
            if (response != null) {
                if (response.getCode() == 200) {
                    Log.e("TextNS", "Top API Response : " + response.getBody());
                    parseTopResponse(response.getBody());
                } else {
                    recordError("Check network status.");
                }
            }
        } catch (Exception e) {
            recordError(e.getMessage());
            e.printStackTrace();
        }

        // The returned string carries nothing; the outcome travels through the fields instead.
        return null;
    }

    public void setResultListener(TopListListener resultListener) {
        this.resultListener = resultListener;
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);

        // The listener is called only while the dialog is still showing. Delivery therefore
        // depends on onPreExecute having shown it and on nothing having dismissed it since.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            if (resultListener != null && hasResults) {
                resultListener.onTopListLoaded(verifications);
            }
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("please wait");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }
}
