package com.zenverex.peaschat.event;

/**
 * The text read from a scanned QR code.
 */
public class QrCodeEvent {
    private String code;

    /**
     * The scanned text is stored unparsed; subscribers decide its format.
     */
    public QrCodeEvent(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
