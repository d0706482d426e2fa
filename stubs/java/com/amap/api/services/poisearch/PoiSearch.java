/*
 * Stand-in for the AMap search SDK's PoiSearch (AMap's search server cannot be reached here): a
 * keyword search over the places in the classpath resource amap_places.json (stubs/resources).
 * A place matches when it lies in the query's area (an adcode: a province code like 310000 matches
 * its first 2 digits, a city or district code its city's first 4, an empty one all places) and its
 * name or address contains the keyword; at most the page size, answered on the main looper with
 * code 1000. Only the members this app calls.
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class PoiSearch {

    private static final int CODE_SUCCESS = 1000;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int errorCode);

        void onPoiItemSearched(PoiItem item, int errorCode);
    }

    public static class Query {
        private final String keyword;
        private final String city;
        private int pageSize = 20;

        /** The type is not used: the place list has none. */
        public Query(String keyword, String type, String city) {
            this.keyword = keyword == null ? "" : keyword;
            this.city = city == null ? "" : city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }

    private static List<JSONObject> places;

    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        ArrayList<PoiItem> found = search();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onPoiSearched(new PoiResult(found), CODE_SUCCESS);
            }
        });
    }

    private ArrayList<PoiItem> search() {
        String city = query.city;
        String area = city.endsWith("0000") ? city.substring(0, 2) : city.substring(0, Math.min(4, city.length()));
        ArrayList<PoiItem> found = new ArrayList<>();
        for (JSONObject place : places()) {
            if (found.size() >= query.pageSize) {
                break;
            }
            String name = place.optString("name");
            String address = place.optString("address");
            if (place.optString("adcode").startsWith(area)
                    && (name.contains(query.keyword) || address.contains(query.keyword))) {
                found.add(new PoiItem(name, address, place.optString("province"), place.optString("city"),
                        place.optString("district"), place.optString("adcode"),
                        new LatLonPoint(place.optDouble("lat"), place.optDouble("lng"))));
            }
        }
        return found;
    }

    private static synchronized List<JSONObject> places() {
        if (places == null) {
            try (InputStream in = PoiSearch.class.getResourceAsStream("/amap_places.json")) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                JSONArray array = new JSONArray(new String(out.toByteArray(), StandardCharsets.UTF_8));
                places = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    places.add(array.getJSONObject(i));
                }
            } catch (IOException | JSONException e) {
                throw new IllegalStateException("amap_places.json", e);
            }
        }
        return places;
    }
}
