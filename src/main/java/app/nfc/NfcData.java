package app.nfc;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One NFC tag read: the tag's type label, its id and technologies, the manufacturer-level fields
 * that the scan logs, and the NDEF text when the tag carries one. Passed as "NFC_DATA_EXTRAS".
 */
public final class NfcData implements Serializable {
    /**
     * Every field starts non-null, so a value the tag lacks stays an empty string or list rather
     * than null.
     */
    public String label = "";
    public String text = "";
    public ArrayList<String> tagIds = new ArrayList<>();
    public ArrayList<String> techTypes = new ArrayList<>();
    public String serialNumber = "";
    public String atqa = "";
    public String sak = "";
    public String dsfid = "";
}
