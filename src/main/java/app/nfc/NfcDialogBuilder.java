/*
 * Starts an NFC scan. The builder shows a dialog and turns on the adapter's reader mode, and
 * reader mode stays on until the dialog is dismissed. When a tag is found, read turns it into an
 * NfcData on the reader thread, then the dialog is closed and the result is handed over on the UI
 * thread. If NFC is missing or switched off, the failure goes to the dialog's onUnsupported
 * instead and no scan starts.
 */
package app.nfc;

import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.nfc.tech.MifareClassic;
import android.nfc.tech.MifareUltralight;
import android.nfc.tech.Ndef;
import android.nfc.tech.NfcA;
import android.nfc.tech.NfcV;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Locale;

import app.ui.launchers.BaseImagePickerActivity;
import collections.CollectionJoiner;

/**
 * Opens the NFC scan dialog and puts the adapter in reader mode; a tag that is read becomes an
 * NfcData handed to the dialog's onTagDiscovered, a device without NFC goes to onUnsupported.
 */
public final class NfcDialogBuilder {
    /**
     * Polls for NFC-A, NFC-B, NFC-F and NFC-V tags. NDEF checking is not skipped, so read can use
     * the cached NDEF message.
     */
    private static final int READER_FLAGS = NfcAdapter.FLAG_READER_NFC_A | NfcAdapter.FLAG_READER_NFC_B
            | NfcAdapter.FLAG_READER_NFC_F | NfcAdapter.FLAG_READER_NFC_V;
    private final BaseImagePickerActivity host;

    public NfcDialogBuilder(BaseImagePickerActivity host) {
        this.host = host;
    }

    public NfcDialog build() {
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(host);
        NfcDialog nfcDialog = new NfcDialog(host, adapter);
        // A missing adapter and a disabled one lead to different messages, but both skip the
        // dialog and reader mode.
        if (adapter == null || !adapter.isEnabled()) {
            String message = adapter == null ? "NFC is not supported on this device" : "Please turn on NFC";
            // Posting delays the failure until after build has returned. The caller can then still
            // set onUnsupported on the returned dialog.
            host.getWindow().getDecorView().post(() -> {
                if (nfcDialog.onUnsupported != null) {
                    nfcDialog.onUnsupported.invoke(new Exception(message));
                }
            });
            return nfcDialog;
        }
        // The dismiss listener is set before show, so every way of closing the dialog turns reader
        // mode off.
        nfcDialog.dialog.setOnDismissListener(d -> adapter.disableReaderMode(host));
        nfcDialog.dialog.show();
        // Reader mode's callback does not run on the UI thread. The tag is read there, and only
        // the dismiss and the callback are moved onto the UI thread.
        adapter.enableReaderMode(host, tag -> {
            NfcData data = read(tag);
            host.runOnUiThread(() -> {
                nfcDialog.dialog.dismiss();
                if (nfcDialog.onTagDiscovered != null) {
                    nfcDialog.onTagDiscovered.invoke(data);
                }
            });
        }, READER_FLAGS, null);
        return nfcDialog;
    }

    /** Reads the tag's id, technologies, NfcA/NfcV fields and the first NDEF text record. */
    public static NfcData read(Tag tag) {
        NfcData data = new NfcData();
        // A tag without an id gives no tagIds, an empty joined serial and no manufacturer lookup.
        byte[] id = tag.getId() != null ? tag.getId() : new byte[0];
        for (byte b : id) {
            data.tagIds.add(((String) HexByteFormatter.UPPER_CASE.invoke(b)).toUpperCase(Locale.ROOT));
        }
        // CollectionJoiner joins the byte strings, with ":" passed as the separator.
        data.serialNumber = CollectionJoiner.joinToString(data.tagIds, ":", null, null, null, 62);
        for (String tech : tag.getTechList()) {
            // Keeps the simple class name; for example, "android.nfc.tech.NfcA" becomes "NfcA".
            data.techTypes.add(tech.substring(tech.lastIndexOf('.') + 1));
        }
        data.label = "Unknown";
        // The manufacturer is looked up by the first id byte's string. With no match the label
        // stays "Unknown".
        if (id.length > 0) {
            String maker = ManufacturerCodes.MANUFACTURERS.get(data.tagIds.get(0));
            if (maker != null) {
                data.label = maker;
            }
        }
        // Only the first matching type is appended. A tag that is both MIFARE Classic and IsoDep
        // is labelled only "... - MIFARE Classic".
        if (MifareClassic.get(tag) != null) {
            data.label = data.label + " - MIFARE Classic";
        } else if (MifareUltralight.get(tag) != null) {
            data.label = data.label + " - MIFARE Ultralight";
        } else if (IsoDep.get(tag) != null) {
            data.label = data.label + " - ISO 14443-4";
        }
        NfcA nfcA = NfcA.get(tag);
        if (nfcA != null) {
            byte[] atqa = nfcA.getAtqa();
            StringBuilder sb = new StringBuilder();
            // The ATQA bytes are written as upper-case strings with no separator.
            for (byte b : atqa != null ? atqa : new byte[0]) {
                sb.append(((String) HexByteFormatter.UPPER_CASE.invoke(b)).toUpperCase(Locale.ROOT));
            }
            data.atqa = sb.toString();
            data.sak = String.valueOf(nfcA.getSak());
        }
        NfcV nfcV = NfcV.get(tag);
        if (nfcV != null) {
            data.dsfid = String.valueOf(nfcV.getDsfId());
        }
        Ndef ndef = Ndef.get(tag);
        if (ndef != null) {
            // This is the message captured when the tag was found, so the tag is not read again
            // here.
            NdefMessage message = ndef.getCachedNdefMessage();
            if (message != null) {
                for (NdefRecord record : message.getRecords()) {
                    if (record.getTnf() == NdefRecord.TNF_WELL_KNOWN
                            && Arrays.equals(record.getType(), NdefRecord.RTD_TEXT)) {
                        byte[] payload = record.getPayload();
                        // By the NDEF text record layout, the low six bits of the status byte give
                        // the language code length. The text starts after that byte and the code;
                        // for example, with "en" the text starts at index 3.
                        int languageLength = payload[0] & 0x3F;
                        data.text = new String(payload, 1 + languageLength, payload.length - 1 - languageLength,
                                StandardCharsets.UTF_8);
                        // Only the first text record is kept.
                        break;
                    }
                }
            }
        }
        return data;
    }
}
