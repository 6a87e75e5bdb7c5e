package com.dalvotix.csx.base.bean;

/**
 * One uploaded file: the local path and name sent, and the link the server gives back.
 */
public class UploadBean {
    private String filePath;
    private String fileName;
    private String fileLink;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileLink() {
        return fileLink;
    }
}
