package com.drarinia.nimapocr.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.google.android.gms.vision.text.Text;
import com.google.android.gms.vision.text.TextBlock;

/**
 * Draws one recognized text block on the overlay: a frame around the block and each of its lines
 * written at the line's position.
 */
public class OcrGraphic extends GraphicOverlay.Graphic {

    private final TextBlock textBlock;
    private final Paint rectPaint = new Paint();
    private final Paint textPaint = new Paint();

    public OcrGraphic(GraphicOverlay<?> overlay, TextBlock textBlock) {
        super(overlay);
        this.textBlock = textBlock;
        rectPaint.setColor(Color.WHITE);
        rectPaint.setStyle(Paint.Style.STROKE);
        rectPaint.setStrokeWidth(4.0f);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(40.0f);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRect(translateRect(new RectF(textBlock.getBoundingBox())), rectPaint);
        for (Text line : textBlock.getComponents()) {
            float left = translateX(line.getBoundingBox().left);
            float bottom = translateY(line.getBoundingBox().bottom);
            canvas.drawText(line.getValue(), left, bottom, textPaint);
        }
    }
}
