package com.drarinia.nimapocr.model;

import android.util.SparseArray;

import com.drarinia.nimapocr.controller.NimapOCRBaseFragment;
import com.drarinia.nimapocr.view.GraphicOverlay;
import com.drarinia.nimapocr.view.OcrGraphic;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.text.Text;
import com.google.android.gms.vision.text.TextBlock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Receives the text blocks the recognizer finds in each camera frame, outlines them on the overlay,
 * and reads them as a visiting card: the lines are taken top to bottom and sorted into e-mail,
 * phone numbers, company, designation, address and name by plain rules. The result goes to the
 * fragment's receivedOCR on the main thread. Frames without text are ignored.
 */
public class NimapOCRDetectorProcessor implements Detector.Processor<TextBlock> {

    private static final Pattern EMAIL = Pattern.compile("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}");
    /** A run of digits, with spaces, dashes, dots or brackets between them, that may start with +. */
    private static final Pattern PHONE = Pattern.compile("\\+?\\(?\\d[\\d\\s().-]{6,}\\d");
    /** A six-digit (Indian) pin code, also written as 3 + 3 digits. */
    private static final Pattern PINCODE = Pattern.compile("\\b\\d{3}\\s?\\d{3}\\b");
    private static final Pattern WEBSITE = Pattern.compile("(?i)(www\\.|https?://)");
    /** Labels that are left over once a number or an e-mail has been taken out of a line. */
    private static final Pattern LABEL = Pattern.compile("(?i)\\b(mob(ile)?|tel(ephone)?|phone|ph|cell|fax|e-?mail|off(ice)?|res|m|t|e|p|o)\\b\\s*[:.]?");
    private static final Pattern NAME = Pattern.compile("[A-Za-z][A-Za-z.']*( [A-Za-z][A-Za-z.']*){0,3}");

    private static final String[] COMPANY_WORDS = {"pvt", "private", "ltd", "limited", "llp", "inc", "corp",
            "corporation", "company", "co.", "industries", "enterprises", "enterprise", "traders", "trading",
            "solutions", "technologies", "associates", "group", "electricals", "electrical", "agencies",
            "constructions", "builders", "architects", "consultants", "infra", "systems"};
    private static final String[] DESIGNATION_WORDS = {"manager", "director", "engineer", "executive", "officer",
            "ceo", "cto", "cfo", "coo", "founder", "owner", "proprietor", "partner", "head", "president",
            "consultant", "architect", "designer", "developer", "lead", "chairman", "supervisor", "contractor",
            "assistant", "associate", "representative", "administrator", "accountant", "advisor", "specialist"};
    private static final String[] ADDRESS_WORDS = {"road", "rd", "street", "st", "nagar", "floor", "flr", "building",
            "bldg", "near", "opp", "sector", "plot", "lane", "marg", "chowk", "colony", "society", "tower",
            "complex", "estate", "area", "park", "shop", "office no", "no.", "block", "phase", "west", "east",
            "india", "dist", "taluka", "village", "highway", "cross", "main"};

    private final GraphicOverlay<OcrGraphic> graphicOverlay;
    private final NimapOCRBaseFragment fragment;

    public NimapOCRDetectorProcessor(GraphicOverlay<OcrGraphic> graphicOverlay, NimapOCRBaseFragment fragment) {
        this.graphicOverlay = graphicOverlay;
        this.fragment = fragment;
    }

    @Override
    public void receiveDetections(Detector.Detections<TextBlock> detections) {
        graphicOverlay.clear();
        SparseArray<TextBlock> items = detections.getDetectedItems();
        List<TextBlock> blocks = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            TextBlock block = items.valueAt(i);
            if (block != null && block.getValue() != null) {
                blocks.add(block);
                graphicOverlay.add(new OcrGraphic(graphicOverlay, block));
            }
        }
        // Reading order: top to bottom, then left to right.
        Collections.sort(blocks, (a, b) -> a.getBoundingBox().top != b.getBoundingBox().top
                ? Integer.compare(a.getBoundingBox().top, b.getBoundingBox().top)
                : Integer.compare(a.getBoundingBox().left, b.getBoundingBox().left));
        List<String> lines = new ArrayList<>();
        for (TextBlock block : blocks) {
            for (Text line : block.getComponents()) {
                String value = line.getValue() == null ? "" : line.getValue().trim();
                if (!value.isEmpty()) {
                    lines.add(value);
                }
            }
        }
        if (lines.isEmpty()) {
            return;
        }
        final NimapOCRModel ocr = readCard(lines);
        graphicOverlay.post(() -> fragment.receivedOCR(ocr));
    }

    @Override
    public void release() {
        graphicOverlay.clear();
    }

    private NimapOCRModel readCard(List<String> lines) {
        NimapOCRModel ocr = new NimapOCRModel();
        ocr.extraInfo = String.join("\n", lines);
        List<String> addressLines = new ArrayList<>();
        for (String line : lines) {
            String rest = line;
            boolean taken = false;

            Matcher email = EMAIL.matcher(rest);
            while (email.find()) {
                if (ocr.email.isEmpty()) {
                    ocr.email = email.group();
                }
                taken = true;
            }
            rest = EMAIL.matcher(rest).replaceAll(" ");

            if (WEBSITE.matcher(rest).find()) {
                continue;
            }

            Matcher phone = PHONE.matcher(rest);
            StringBuilder withoutPhones = new StringBuilder();
            int last = 0;
            while (phone.find()) {
                String digits = phone.group().replaceAll("\\D", "");
                if (digits.length() < 10 || digits.length() > 13) {
                    continue;
                }
                if (ocr.mobileNumber.isEmpty()) {
                    ocr.mobileNumber = digits;
                } else if (ocr.alternativeNumber.isEmpty() && !digits.equals(ocr.mobileNumber)) {
                    ocr.alternativeNumber = digits;
                }
                withoutPhones.append(rest, last, phone.start()).append(' ');
                last = phone.end();
                taken = true;
            }
            rest = withoutPhones.append(rest.substring(last)).toString();

            if (taken) {
                rest = LABEL.matcher(rest).replaceAll(" ");
            }
            rest = rest.replaceAll("\\s+", " ").replaceAll("^[\\s,:;|/-]+|[\\s,:;|/-]+$", "");
            if (rest.replaceAll("[^A-Za-z0-9]", "").length() < 2) {
                continue;
            }

            String lower = " " + rest.toLowerCase(Locale.ROOT) + " ";
            if (ocr.companyName.isEmpty() && containsWord(lower, COMPANY_WORDS)) {
                ocr.companyName = rest;
            } else if (ocr.designation.isEmpty() && containsWord(lower, DESIGNATION_WORDS)) {
                ocr.designation = rest;
            } else if (containsWord(lower, ADDRESS_WORDS) || PINCODE.matcher(rest).find()) {
                addressLines.add(rest);
            } else if (ocr.name.isEmpty() && NAME.matcher(rest).matches()) {
                ocr.name = rest;
            }
        }
        ocr.address = String.join(", ", addressLines);
        return ocr;
    }

    /**
     * Whether text (lower case, padded with spaces) holds one of the words as a word of its own.
     */
    private static boolean containsWord(String text, String[] words) {
        for (String word : words) {
            if (Pattern.compile("[^a-z]" + Pattern.quote(word) + "([^a-z]|$)").matcher(text).find()) {
                return true;
            }
        }
        return false;
    }
}
