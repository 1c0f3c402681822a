/*
 * Stand-in for the Maps library's map renderer (com.google.android.gms:play-services-maps, left out
 * of the build): the served MapView loads its map from Google Play services, a device service this
 * host lacks, so its map never becomes ready. This plain stand-in keeps what the app gives the map
 * and draws it plainly (see MapView).
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.Marker;

/**
 * A view showing one map ({@link GoogleMap}), handed to each getMapAsync callback on the main thread,
 * as the library does once its map is ready. Draws plainly: a background, each circle at its centre
 * and radius, each visible marker's icon as a 32dp square centred at its position. A tap (down and up
 * without moving away) goes to the marker or circle drawn there.
 */
public class MapView extends FrameLayout {
    private static final float MARKER_SIZE_DP = 32f;

    private final GoogleMap map = new GoogleMap(this);
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downX;
    private float downY;

    public MapView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        main.post(() -> callback.onMapReady(map));
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        map.laidOut();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(0xFFE9ECEF);
        Projection projection = map.getProjection();
        for (Circle circle : map.circles) {
            Point at = projection.toScreenLocation(circle.getCenter());
            float radius = (float) (circle.getRadius() * projection.pixelsPerMetre(circle.getCenter()));
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(circle.getFillColor());
            canvas.drawCircle(at.x, at.y, radius, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(circle.getStrokeWidth());
            paint.setColor(circle.getStrokeColor());
            canvas.drawCircle(at.x, at.y, radius, paint);
        }
        int half = Math.round(markerSize() / 2);
        for (Marker marker : map.markers) {
            if (!marker.isVisible()) continue;
            Point at = projection.toScreenLocation(marker.getPosition());
            Drawable icon = marker.getIcon() == null ? null : getContext().getDrawable(marker.getIcon().getResourceId());
            if (icon != null) {
                icon.setBounds(at.x - half, at.y - half, at.x + half, at.y + half);
                icon.draw(canvas);
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.RED);
                canvas.drawCircle(at.x, at.y, half, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP
                && Math.hypot(event.getX() - downX, event.getY() - downY) < markerSize() / 2) {
            map.tap(event.getX(), event.getY(), markerSize());
        }
        return true;
    }

    private float markerSize() {
        return MARKER_SIZE_DP * getResources().getDisplayMetrics().density;
    }
}
