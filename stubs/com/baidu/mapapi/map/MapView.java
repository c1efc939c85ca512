// Stand-in for the Baidu Map SDK (a plain view that holds the map's markers and draws them around the map centre; no tiles).
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;

public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public BaiduMap getMap() {
        return map;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.clear();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        map.loaded();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (MarkerOptions marker : map.markers) {
            PointF p = toScreen(marker.position);
            Drawable icon = marker.icon == null || marker.icon.recycled ? null : getContext().getDrawable(marker.icon.resId);
            if (icon != null) {
                int w = icon.getIntrinsicWidth(), h = icon.getIntrinsicHeight();
                icon.setBounds((int) p.x - w / 2, (int) p.y - h, (int) p.x + w / 2, (int) p.y);
                icon.draw(canvas);
            } else {
                paint.setColor(Color.RED);
                canvas.drawCircle(p.x, p.y, 8, paint);
            }
        }
        if (map.myLocationEnabled && map.myLocation != null) {
            PointF p = toScreen(new LatLng(map.myLocation.latitude, map.myLocation.longitude));
            paint.setColor(Color.BLUE);
            canvas.drawCircle(p.x, p.y, 10, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a finger lift is handled, so dragging or pinching never pans or zooms the map as
        // the Baidu MapView does, and a lift that ends a drag still counts as a map click.
        if (event.getAction() == MotionEvent.ACTION_UP && map.clickListener != null) {
            map.clickListener.onMapClick(fromScreen(event.getX(), event.getY()));
        }
        return true;
    }

    // Web Mercator: the world is 256 * 2^zoom pixels wide, the map centre sits in the middle of the view.
    private double worldSize() {
        return 256 * Math.pow(2, map.zoom);
    }

    private static double mercatorY(double latitude) {
        double phi = Math.toRadians(Math.max(-85, Math.min(85, latitude)));
        return (1 - Math.log(Math.tan(phi) + 1 / Math.cos(phi)) / Math.PI) / 2;
    }

    private PointF toScreen(LatLng p) {
        double size = worldSize();
        double x = (p.longitude - map.target.longitude) / 360 * size + getWidth() / 2.0;
        double y = (mercatorY(p.latitude) - mercatorY(map.target.latitude)) * size + getHeight() / 2.0;
        return new PointF((float) x, (float) y);
    }

    private LatLng fromScreen(float x, float y) {
        double size = worldSize();
        double longitude = map.target.longitude + (x - getWidth() / 2.0) / size * 360;
        double n = Math.PI * (1 - 2 * (mercatorY(map.target.latitude) + (y - getHeight() / 2.0) / size));
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(n))), longitude);
    }
}
