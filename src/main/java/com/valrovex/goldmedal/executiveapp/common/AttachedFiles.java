package com.valrovex.goldmedal.executiveapp.common;

/**
 * One attached file: its name or path, and, once read, its Base64 content.
 */
public class AttachedFiles {

    private String filename;
    private String encryptedFile;

    public AttachedFiles(String filename) {
        this.filename = filename;
    }

    public AttachedFiles(String filename, String encryptedFile) {
        this.filename = filename;
        this.encryptedFile = encryptedFile;
    }

    public String getFilename() {
        return filename;
    }

    public String getEncryptedFile() {
        return encryptedFile;
    }

    public void setEncryptedFile(String encryptedFile) {
        this.encryptedFile = encryptedFile;
    }
}
