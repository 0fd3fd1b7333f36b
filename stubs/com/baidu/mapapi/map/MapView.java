/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry serves. It is a renderer
 * with no map tiles: a plain view that draws a blank sheet with the markers and own position its
 * BaiduMap holds, shows the info window, and turns touches into the map's events (a tap on a
 * marker or on the map, a drag that moves the map). It offers no zoom controls.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Has no map engine behind it, so the lifecycle calls do little: onResume and onPause do nothing,
 * and onDestroy only empties the map of overlays and its info window, leaving the view usable
 * afterwards.
 */
public class MapView extends FrameLayout {

    private final BaiduMap map = new BaiduMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private float downX, downY, lastX, lastY;
    private boolean dragging;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(Color.rgb(0xEE, 0xEB, 0xE3));
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public BaiduMap getMap() {
        return map;
    }

    /**
     * Ignored here: there are no zoom controls to show or hide, and pinching does not zoom either,
     * since touches only tap or drag.
     */
    public void showZoomControls(boolean show) {
    }

    /**
     * Empty in this stub, where there is no rendering to resume or pause; the SDK's MapView
     * expects these calls to follow the activity's lifecycle.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    /**
     * Releases nothing beyond the map's overlays and info window.
     */
    public void onDestroy() {
        map.clear();
        map.hideInfoWindow();
    }

    /** The markers, lowest zIndex first; among equals, the first added first. */
    private List<Marker> markersInDrawOrder() {
        List<Marker> markers = new ArrayList<Marker>();
        for (Overlay overlay : map.overlays) {
            if (overlay instanceof Marker) {
                markers.add((Marker) overlay);
            }
        }
        Collections.sort(markers, new Comparator<Marker>() {
            @Override
            public int compare(Marker a, Marker b) {
                return a.zIndex < b.zIndex ? -1 : (a.zIndex == b.zIndex ? 0 : 1);
            }
        });
        return markers;
    }

    private void drawAt(Canvas canvas, Projection projection, LatLng position, Bitmap bitmap) {
        Point p = projection.toScreenLocation(position);
        canvas.drawBitmap(bitmap, p.x - bitmap.getWidth() / 2f, p.y - bitmap.getHeight(), paint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Projection projection = map.getProjection();
        for (Marker marker : markersInDrawOrder()) {
            if (marker.icon != null) {
                drawAt(canvas, projection, marker.getPosition(), marker.icon.bitmap);
            }
        }
        MyLocationData data = map.myLocationData;
        if (map.myLocationEnabled && data != null) {
            LatLng position = new LatLng(data.latitude, data.longitude);
            MyLocationConfiguration config = map.myLocationConfiguration;
            if (config != null && config.customMarker != null) {
                drawAt(canvas, projection, position, config.customMarker.bitmap);
            } else {
                Point p = projection.toScreenLocation(position);
                paint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
                canvas.drawCircle(p.x, p.y, 8 * getResources().getDisplayMetrics().density, paint);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        InfoWindow info = map.infoWindow;
        if (info != null && info.view.getParent() == this) {
            Point p = map.getProjection().toScreenLocation(info.position);
            int w = info.view.getMeasuredWidth();
            int h = info.view.getMeasuredHeight();
            int x = p.x - w / 2;
            int y = p.y + info.yOffset - h;
            info.view.layout(x, y, x + w, y + h);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop) {
                    dragging = true;
                    if (map.statusChangeListener != null) {
                        map.statusChangeListener.onMapStatusChangeStart(map.status);
                    }
                }
                if (dragging) {
                    // The point under the finger stays under it: the centre moves the other way.
                    Projection projection = map.getProjection();
                    Point centre = new Point(getWidth() / 2 - (int) (event.getX() - lastX),
                            getHeight() / 2 - (int) (event.getY() - lastY));
                    map.moveTo(new MapStatus(projection.fromScreenLocation(centre), map.status.zoom));
                    lastX = event.getX();
                    lastY = event.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    if (map.statusChangeListener != null) {
                        map.statusChangeListener.onMapStatusChangeFinish(map.status);
                    }
                } else {
                    tap(event.getX(), event.getY());
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void tap(float x, float y) {
        Projection projection = map.getProjection();
        List<Marker> markers = markersInDrawOrder();
        // The marker drawn last is on top, so it gets the tap first.
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            if (marker.icon == null) {
                continue;
            }
            Point p = projection.toScreenLocation(marker.getPosition());
            Bitmap bitmap = marker.icon.bitmap;
            if (x >= p.x - bitmap.getWidth() / 2f && x <= p.x + bitmap.getWidth() / 2f
                    && y >= p.y - bitmap.getHeight() && y <= p.y) {
                if (map.markerClickListener != null) {
                    map.markerClickListener.onMarkerClick(marker);
                }
                return;
            }
        }
        if (map.mapClickListener != null) {
            map.mapClickListener.onMapClick(projection.fromScreenLocation(new Point((int) x, (int) y)));
        }
    }
}
