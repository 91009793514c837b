/*
 * Gives a point on a cubic Bezier curve for a ValueAnimator: the animator passes the start and end
 * points, and the two control points are fixed when the evaluator is built.
 */
package com.dalretec.rabbitapp.module.live.periscope;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

public class BezierEvaluator implements TypeEvaluator<PointF> {
    private PointF endPoint;//第二个控制点
    private PointF startPoint;//第一个控制点

    public BezierEvaluator(PointF startPoint, PointF endPoint) {
        super();
        this.startPoint = startPoint;
        this.endPoint = endPoint;
    }

    @Override
    public PointF evaluate(float t, PointF arg1, PointF arg2) {
        // A new PointF is made on every call, so the caller may keep it. The weights are the cubic
        // Bernstein terms; at t = 0.5 they are 0.125, 0.375, 0.375 and 0.125, which pulls the
        // midpoint toward the control points.
        PointF point = new PointF();
        float oneMinusT = 1 - t;
        point.x = oneMinusT * oneMinusT * oneMinusT * (arg1.x)
                + 3 * oneMinusT * oneMinusT * t * (startPoint.x)
                + 3 * oneMinusT * t * t * (endPoint.x)
                + t * t * t * (arg2.x);
        point.y = oneMinusT * oneMinusT * oneMinusT * (arg1.y)
                + 3 * oneMinusT * oneMinusT * t * (startPoint.y)
                + 3 * oneMinusT * t * t * (endPoint.y)
                + t * t * t * (arg2.y);
        return point;
    }
}
