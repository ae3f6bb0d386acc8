/*
 * Talks to the RDC server through the Apache HttpClient. createHttpClient builds a client with
 * HTTP/1.1, UTF-8, connect and read timeouts and both http and https schemes, and every request
 * method builds a fresh client through it. rdcLogin and sendGetRequest send GET requests carrying
 * cid, username and password headers and return the response body as text. uploadDeposit posts a
 * multipart form that combines deposit fields from a map with check images read statically from
 * RDCDepositFragment. The request and response fields are overwritten on every call, so one
 * instance should not serve overlapping calls.
 */
package com.obretia.nice.rdc.http;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.obretia.nice.core.utils.Utils;
import com.obretia.nice.rdc.fragment.RDCDepositFragment;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;

import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.ByteArrayBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;
import org.holoeverywhere.preference.PreferenceManager;

/**
 * Send http request and receives responses
 * 
 * 
 */
public final class RDCHttpClient {
    /**
     * Tag name to show log.
     */
    final private String logTag = "RDCHttpClient";

    /**
     * These hold only the most recent request and response, because each method replaces them.
     */
    HttpPost postRequest = null;
    HttpGet getRequest = null;
    HttpResponse response = null;

    /**
     * Creates an HTTP client that handles both http and https requests.
     * Falls back to a default client if the setup fails.
     * 
     * @return HttpClient
     */
    public static HttpClient createHttpClient() {
        HttpParams params = new BasicHttpParams();
        HttpClient httpClient = null;
        try {
            Utils.logMessage(false, "RDCHttpClient", "HTTPS CLIENT.....................");
            // Setting formating params
            HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
            HttpProtocolParams.setContentCharset(params, HTTP.UTF_8);

            // Setting Timeout parms
            HttpConnectionParams.setConnectionTimeout(params, 30000);
            HttpConnectionParams.setSoTimeout(params, 60000);

            // Adding http and https parameters
            SchemeRegistry schemeRegistry = new SchemeRegistry();

            // Ports 80 and 443 apply when a URL names no port of its own.
            schemeRegistry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
            schemeRegistry.register(new Scheme("https", SSLSocketFactory.getSocketFactory(), 443));

            // thread-safe connection manager shared by http and https
            // requests
            ThreadSafeClientConnManager manager = new ThreadSafeClientConnManager(params,
                    schemeRegistry);
            httpClient = new DefaultHttpClient(manager, params);

            return httpClient;
        }
        catch (Exception e) {
            e.printStackTrace();
            // Callers always get a client and never see the setup exception, but this fallback is
            // built without the version, charset and timeout settings made above.
            return new DefaultHttpClient();
        }
    }

    /**
     * Sends a GET request to the RDC server with the user details for
     * authorization and returns the response body
     * 
     * @param action
     * @param userName
     * @param password
     * @param context
     * @return String
     * @throws ClientProtocolException
     * @throws IOException
     */
    public final String rdcLogin(String action, String userName, String password,Context context)
            throws ClientProtocolException, IOException {

        // The account and app ids come from the default shared preferences, not from
        // RDCSessionData, so they must be saved there before login; missing ids read as empty.
        SharedPreferences preferenceManager = PreferenceManager.getDefaultSharedPreferences(context);
        Utils.logMessage(false, logTag, "RDC Login URL :: " + action);
        System.out.println("userName :: "+userName);
        System.out.println("accountId :: "+preferenceManager.getString("AccountId", ""));
        System.out.println("applicationId :: "+preferenceManager.getString("app_id", ""));
        getRequest = new HttpGet(action);
        // cid joins the two ids with a dot. For example, "123" and "7" give "123.7", and with both
        // ids missing it is just ".".
        getRequest.addHeader("cid", preferenceManager.getString("AccountId", "")+"."+preferenceManager.getString("app_id", ""));
        getRequest.addHeader("username", userName);
        getRequest.addHeader("password", password);

        // Initialize an HTTP client to call a Web Service
        HttpClient httpclient = createHttpClient();

        // Connection failures and timeouts surface as IOException. Otherwise the body is returned
        // whatever the HTTP status, so callers must judge errors from the text.
        response = httpclient.execute(getRequest);

        final String output = EntityUtils.toString(response.getEntity());
        Utils.logMessage(false, logTag, "Response for rdc login :: " + output);
        return output;
    }

    /**
     * Sends a GET request to the given service with the credentials from the
     * map as headers and returns the response body
     * 
     * @param account_url
     * @param serviceName
     * @param rdcURLAndTags
     * @param userId
     * @return String
     * @throws ClientProtocolException
     * @throws IOException
     */
    public final String sendGetRequest(String account_url, String serviceName,
            HashMap rdcURLAndTags, String userId) throws ClientProtocolException, IOException {
        String result;

        // A slash is always inserted, so "base" and "Accounts" give "base/Accounts". A base that
        // already ends in "/" produces a doubled slash.
        String actionUrl = account_url + "/" + serviceName;
        getRequest = new HttpGet(actionUrl);
        // adding headers
        getRequest.addHeader("APIKey", userId);
        // The map must hold the keys accountId, applicationId, username and password. A missing id
        // becomes the text "null" inside cid, and the String casts are needed because the map is
        // raw.
        getRequest.addHeader("cid", (String) rdcURLAndTags.get("accountId")
                + "." + (String) rdcURLAndTags.get("applicationId"));
        getRequest.addHeader("username", (String) rdcURLAndTags.get("username"));
        getRequest.addHeader("password", (String) rdcURLAndTags.get("password"));

        HttpClient httpclient = createHttpClient();
        response = httpclient.execute(getRequest);
        result = EntityUtils.toString(response.getEntity());
        return result;
    }

    /**
     * Sends the amount, deviceId and images to the server and returns the
     * response.
     * 
     * @param depositReqValues
     * @param uploadServiceUrl
     * @return String
     * @throws ClientProtocolException
     * @throws IOException
     */
    public final String uploadDeposit(HashMap depositReqValues, String uploadServiceUrl)
            throws ClientProtocolException, IOException {
        HttpResponse response;
        String res_str;
        BasicResponseHandler responseHandler = new BasicResponseHandler();

        postRequest = new HttpPost(uploadServiceUrl);
        // The image bytes come from RDCDepositFragment's static fields, not from depositReqValues,
        // so both sides of the check must be captured before upload.
        ByteArrayBody fileToUpload_front = new ByteArrayBody(RDCDepositFragment.frontImageBytes,
                "image/jpeg", "FrontImage.jpg");
        ByteArrayBody fileToUpload_back = new ByteArrayBody(RDCDepositFragment.backImageBytes,
                "image/jpeg", "BackImage.jpg");

        // The map must hold accountId, applicationId, deviceId, userName (capital N, unlike
        // sendGetRequest's username), password, accountName and amount. A missing key makes
        // toString throw NullPointerException before anything is sent, and every value is trimmed.
        Log.i("RDCHttpClient","cid :: "+((String) depositReqValues.get("accountId")).toString().trim()
                + "."
                + ((String) depositReqValues.get("applicationId")).toString().trim());
        Log.i("RDCHttpClient","deviceId :: "+((String) depositReqValues.get("deviceId")).toString().trim());
        Log.i("RDCHttpClient","userName :: "+((String) depositReqValues.get("userName")).toString().trim());
        Log.i("RDCHttpClient","account name :: "+((String) depositReqValues.get("accountName")).toString().trim());
        postRequest.addHeader("cid", ((String) depositReqValues.get("accountId")).toString().trim()
                        + "."
                        + ((String) depositReqValues.get("applicationId")).toString().trim());
        postRequest.addHeader("username", ((String) depositReqValues.get("userName")).toString().trim());
        postRequest.addHeader("password", ((String) depositReqValues.get("password")).toString().trim());
        // The same boundary string goes into the Content-type header and into the entity, so the
        // separators in the body match what the header announces.
        String boundary="0xKhTmLbOuNdArY";
        postRequest.setHeader("Content-type", "multipart/form-data; boundary="+ boundary);

        Charset chars = Charset.forName("UTF-8");
        MultipartEntity entity = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE,boundary,chars);
        StringBody stringpart = new StringBody(((String) depositReqValues.get("deviceId")).toString().trim());
        // Parts are written in this order: did, accountName and amount as text, then the two JPEG
        // files.
        entity.addPart("did", stringpart);
        stringpart=new StringBody(((String) depositReqValues.get("accountName")).toString().trim());
        entity.addPart("accountName", stringpart);
        stringpart=new StringBody(((String) depositReqValues.get("amount")).toString().trim());
        entity.addPart("amount", stringpart);
        entity.addPart("frontImage", fileToUpload_front);
        entity.addPart("backImage", fileToUpload_back);
        postRequest.setEntity(entity);
        // Each upload builds a new client with the 60-second read timeout, and the body is
        // returned whatever the status.
        response= createHttpClient().execute(postRequest);
        res_str = EntityUtils.toString(response.getEntity());
        return res_str;
    }

}
