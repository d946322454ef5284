// Stand-in for play-services-vision's TextRecognizer: instead of Google Play services' on-device
// OCR module it runs the tesseract program (Debian's tesseract-ocr and tesseract-ocr-eng) on each
// frame. The frame's grey image, turned upright by its rotation, is written to a temporary PGM
// file; tesseract's TSV output gives the blocks, their lines and the boxes they lie in, returned as
// TextBlocks keyed by their order. Operational while tesseract is on the PATH; a frame it can't
// read gives no blocks.
package com.google.android.gms.vision.text;

import android.content.Context;
import android.graphics.Rect;
import android.util.Log;
import android.util.SparseArray;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class TextRecognizer extends Detector<TextBlock> {

    private static final String TAG = "TextRecognizer";

    private final Context context;

    private TextRecognizer(Context context) {
        this.context = context;
    }

    public static class Builder {

        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public TextRecognizer build() {
            return new TextRecognizer(context);
        }
    }

    @Override
    public boolean isOperational() {
        return program() != null;
    }

    @Override
    public SparseArray<TextBlock> detect(Frame frame) {
        SparseArray<TextBlock> found = new SparseArray<>();
        File program = program();
        if (program == null) {
            return found;
        }
        File image = null;
        try {
            image = File.createTempFile("frame", ".pgm", context.getCacheDir());
            writeUpright(frame, image);
            Process tesseract = new ProcessBuilder(program.getPath(), image.getPath(), "stdout", "-l", "eng", "tsv")
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            String tsv = new String(tesseract.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (tesseract.waitFor() != 0) {
                Log.e(TAG, "tesseract failed on frame " + frame.getMetadata().getId());
                return found;
            }
            List<TextBlock> blocks = read(tsv);
            for (int i = 0; i < blocks.size(); i++) {
                found.put(i, blocks.get(i));
            }
        } catch (IOException e) {
            Log.e(TAG, "Could not run tesseract", e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            if (image != null) {
                image.delete();
            }
        }
        return found;
    }

    /** The tesseract program on the PATH, or null. */
    private static File program() {
        String path = System.getenv("PATH");
        for (String dir : path == null ? new String[0] : path.split(File.pathSeparator)) {
            File file = new File(dir, "tesseract");
            if (file.isFile() && file.canExecute()) {
                return file;
            }
        }
        return null;
    }

    /** Writes the frame's grey plane, turned by its rotation's quarter turns clockwise, as a binary PGM. */
    private static void writeUpright(Frame frame, File file) throws IOException {
        int w = frame.getMetadata().getWidth();
        int h = frame.getMetadata().getHeight();
        int turns = frame.getMetadata().getRotation() & 3;
        byte[] grey = new byte[w * h];
        ByteBuffer data = frame.getGrayscaleImageData().duplicate();
        data.rewind();
        data.get(grey);
        int outW = turns % 2 == 0 ? w : h;
        int outH = turns % 2 == 0 ? h : w;
        byte[] out = new byte[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int nx = turns == 0 ? x : turns == 1 ? h - 1 - y : turns == 2 ? w - 1 - x : y;
                int ny = turns == 0 ? y : turns == 1 ? x : turns == 2 ? h - 1 - y : w - 1 - x;
                out[ny * outW + nx] = grey[y * w + x];
            }
        }
        try (OutputStream stream = new FileOutputStream(file)) {
            stream.write(("P5\n" + outW + " " + outH + "\n255\n").getBytes(StandardCharsets.US_ASCII));
            stream.write(out);
        }
    }

    /**
     * Reads tesseract's TSV (level, page, block, paragraph, line, word, left, top, width, height,
     * confidence, text): a level-2 row starts a block, a level-4 row a line, level-5 rows are the
     * line's words. Lines without words and blocks without lines are left out.
     */
    private static List<TextBlock> read(String tsv) {
        List<TextBlock> blocks = new ArrayList<>();
        Rect lineBox = null;
        List<String> words = new ArrayList<>();
        for (String row : tsv.split("\n")) {
            String[] cells = row.split("\t", 12);
            if (cells.length < 12 || !cells[0].matches("\\d+")) {
                continue;
            }
            int level = Integer.parseInt(cells[0]);
            if (level == 5) {
                if (!cells[11].trim().isEmpty()) {
                    words.add(cells[11].trim());
                }
                continue;
            }
            addLine(blocks, lineBox, words);
            lineBox = level == 4 ? box(cells) : null;
            if (level == 2) {
                blocks.add(new TextBlock(box(cells)));
            }
        }
        addLine(blocks, lineBox, words);
        blocks.removeIf(block -> block.getComponents().isEmpty());
        return blocks;
    }

    /** Adds the words read so far as a line of the last block, if they make one, and clears them. */
    private static void addLine(List<TextBlock> blocks, Rect lineBox, List<String> words) {
        if (lineBox != null && !words.isEmpty() && !blocks.isEmpty()) {
            blocks.get(blocks.size() - 1).add(new Line(String.join(" ", words), lineBox));
        }
        words.clear();
    }

    private static Rect box(String[] cells) {
        int left = Integer.parseInt(cells[6]);
        int top = Integer.parseInt(cells[7]);
        return new Rect(left, top, left + Integer.parseInt(cells[8]), top + Integer.parseInt(cells[9]));
    }
}
