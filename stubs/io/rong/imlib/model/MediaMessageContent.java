// Stand-in for RongCloud IMLib's MediaMessageContent: a message body with a file, kept at a local path and,
// once uploaded, at a remote address.
package io.rong.imlib.model;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public abstract class MediaMessageContent extends MessageContent {
    private Uri localPath;
    private Uri mediaUrl;
    private String name;

    protected MediaMessageContent() {
    }

    /** Reads the JSON body written by {@link #encode()}; subclasses read their own fields from {@link #json}. */
    protected transient JSONObject json;

    protected MediaMessageContent(byte[] data) {
        try {
            json = new JSONObject(new String(data, StandardCharsets.UTF_8));
        } catch (JSONException e) {
            json = new JSONObject();
        }
        localPath = uri(json.optString("localPath"));
        mediaUrl = uri(json.optString("remoteUrl"));
        name = json.optString("name", null);
    }

    protected static Uri uri(String s) {
        return s == null || s.isEmpty() ? null : Uri.parse(s);
    }

    /** The JSON body of the file fields; subclasses add theirs in {@link #write}. */
    @Override
    public byte[] encode() {
        JSONObject o = new JSONObject();
        try {
            o.put("localPath", localPath == null ? null : localPath.toString());
            o.put("remoteUrl", mediaUrl == null ? null : mediaUrl.toString());
            o.put("name", name);
            write(o);
        } catch (JSONException ignored) {
        }
        return o.toString().getBytes(StandardCharsets.UTF_8);
    }

    protected void write(JSONObject o) throws JSONException {
    }

    public Uri getLocalPath() {
        return localPath;
    }

    public void setLocalPath(Uri localPath) {
        this.localPath = localPath;
    }

    public Uri getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(Uri mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
