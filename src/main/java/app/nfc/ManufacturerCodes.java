/*
 * Maps an IC manufacturer code, written as two uppercase hex digits, to that manufacturer's name
 * and country through one shared static HashMap. The static initializer builds the table once,
 * when the class is first initialized. It lists the code/name pairs as Kotlin Pair objects, sizes
 * a HashMap for their count, copies the pairs in, and only then publishes the map through the
 * final field. Callers read the table with MANUFACTURERS.get(code) and get null for any code that
 * is not listed.
 */
package app.nfc;

import kotlin.collections.MapsKt;

import kotlin.collections.MapsKt;

import java.util.HashMap;

/**
 * Lookup table from IC manufacturer code (two hex digits) to manufacturer name.
 */
public abstract class ManufacturerCodes {

    /**
     * Keys are matched by exact String equality, so a code must be two characters, uppercase, with
     * a leading zero. For example, "0A" finds NEC, while "0a", "A" or "0A " return null. Codes 6D
     * through 7D and anything above 7E have no entry. The field itself cannot be reassigned, but
     * the HashMap it holds still accepts put and remove, and any such change is seen by every
     * other reader of the table.
     */
    public static final HashMap<String, String> MANUFACTURERS;

    static {
        // Each Pair holds the code as its first element and the name as its second, and putAll
        // relies on that order. The array has 109 entries: the 108 consecutive codes 01 to 6C,
        // then 7E. No code appears twice, so no pair overwrites another. If a code were repeated,
        // the later occurrence in the array would replace the earlier one.
        kotlin.Pair[] pairs = new kotlin.Pair[] {
            new kotlin.Pair("01", "Motorola (UK)"),
            new kotlin.Pair("02", "STMicroelectronics SA (FR)"),
            new kotlin.Pair("03", "Hitachi Ltd (JP)"),
            new kotlin.Pair("04", "NXP Semiconductors (DE)"),
            new kotlin.Pair("05", "Infineon Technologies AG (DE)"),
            new kotlin.Pair("06", "Cylink (US)"),
            new kotlin.Pair("07", "Texas Instruments (FR)"),
            new kotlin.Pair("08", "Fujitsu Limited (JP)"),
            new kotlin.Pair("09", "Matsushita Electronics Corporation, Semiconductor Company (JP)"),
            new kotlin.Pair("0A", "NEC (JP)"),
            new kotlin.Pair("0B", "Oki Electric Industry Co Ltd (JP)"),
            new kotlin.Pair("0C", "Toshiba Corp (JP)"),
            new kotlin.Pair("0D", "Mitsubishi Electric Corp (JP)"),
            new kotlin.Pair("0E", "Samsung Electronics Co Ltd (KR)"),
            new kotlin.Pair("0F", "Hynix (KR)"),
            new kotlin.Pair("10", "LG-Semiconductors Co Ltd (KR)"),
            new kotlin.Pair("11", "Emosyn-EM Microelectronics (US)"),
            new kotlin.Pair("12", "INSIDE Technology (FR)"),
            new kotlin.Pair("13", "ORGA Kartensysteme GmbH (DE)"),
            new kotlin.Pair("14", "Sharp Corporation (JP)"),
            new kotlin.Pair("15", "ATMEL (FR)"),
            new kotlin.Pair("16", "EM Microelectronic-Marin (CH)"),
            new kotlin.Pair("17", "SMARTRAC TECHNOLOGY GmbH (DE)"),
            new kotlin.Pair("18", "ZMD AG (DE)"),
            new kotlin.Pair("19", "XICOR Inc (US)"),
            new kotlin.Pair("1A", "Sony Corporation (JP)"),
            new kotlin.Pair("1B", "Malaysia Microelectronic Solutions Sdn Bhd (MY)"),
            new kotlin.Pair("1C", "Emosyn (US)"),
            new kotlin.Pair("1D", "Shanghai Fudan Microelectronics Co Ltd (CN)"),
            new kotlin.Pair("1E", "Magellan Technology Pty Limited (AU)"),
            new kotlin.Pair("1F", "Melexis NV BO (CH)"),
            new kotlin.Pair("20", "Renesas Technology Corp (JP)"),
            new kotlin.Pair("21", "TAGSYS (FR)"),
            new kotlin.Pair("22", "Transcore (US)"),
            new kotlin.Pair("23", "Shanghai Belling Corp Ltd (CN)"),
            new kotlin.Pair("24", "Masktech Germany GmbH (DE)"),
            new kotlin.Pair("25", "Innovision Research and Technology Plc (UK)"),
            new kotlin.Pair("26", "Hitachi ULSI Systems Co Ltd (JP)"),
            new kotlin.Pair("27", "Yubico AB (SE)"),
            new kotlin.Pair("28", "Ricoh (JP)"),
            new kotlin.Pair("29", "ASK (FR)"),
            new kotlin.Pair("2A", "Unicore Microsystems LLC (RU)"),
            new kotlin.Pair("2B", "Dallas semiconductor/Maxim (US)"),
            new kotlin.Pair("2C", "Impinj Inc (US)"),
            new kotlin.Pair("2D", "RightPlug Alliance (US)"),
            new kotlin.Pair("2E", "Broadcom Corporation (US)"),
            new kotlin.Pair("2F", "MStar Semiconductor Inc (TW)"),
            new kotlin.Pair("30", "BeeDar Technology Inc (US)"),
            new kotlin.Pair("31", "RFIDsec (DK)"),
            new kotlin.Pair("32", "Schweizer Electronic AG (DE)"),
            new kotlin.Pair("33", "AMIC Technology Corp (TW)"),
            new kotlin.Pair("34", "Mikron JSC (RU)"),
            new kotlin.Pair("35", "Fraunhofer Institute for Photonic Microsystems (DE)"),
            new kotlin.Pair("36", "IDS Microship AG (CH)"),
            new kotlin.Pair("37", "Kovio (US)"),
            new kotlin.Pair("38", "HMT Microelectronic Ltd (CH)"),
            new kotlin.Pair("39", "Silicon Craft Technology (TH)"),
            new kotlin.Pair("3A", "Advanced Film Device Inc. (JP)"),
            new kotlin.Pair("3B", "Nitecrest Ltd (UK)"),
            new kotlin.Pair("3C", "Verayo Inc. (US)"),
            new kotlin.Pair("3D", "HID Global (US)"),
            new kotlin.Pair("3E", "Productivity Engineering Gmbh (DE)"),
            new kotlin.Pair("3F", "Austriamicrosystems AG (reserved) (AT)"),
            new kotlin.Pair("40", "Gemalto SA (FR)"),
            new kotlin.Pair("41", "Renesas Electronics Corporation (JP)"),
            new kotlin.Pair("42", "3Alogics Inc (KR)"),
            new kotlin.Pair("43", "Top TroniQ Asia Limited (Hong Kong)"),
            new kotlin.Pair("44", "Gentag Inc (USA)"),
            new kotlin.Pair("45", "Invengo Information Technology Co.Ltd (CN)"),
            new kotlin.Pair("46", "Guangzhou Sysur Microelectronics, Inc (CN)"),
            new kotlin.Pair("47", "CEITEC S.A. (BR)"),
            new kotlin.Pair("48", "Shanghai Quanray Electronics Co. Ltd. (CN)"),
            new kotlin.Pair("49", "MediaTek Inc (TW)"),
            new kotlin.Pair("4A", "Angstrem PJSC (RU)"),
            new kotlin.Pair("4B", "Celisic Semiconductor (Hong Kong) Limited (CN)"),
            new kotlin.Pair("4C", "LEGIC Identsystems AG (CH)"),
            new kotlin.Pair("4D", "Balluff GmbH (DE)"),
            new kotlin.Pair("4E", "Oberthur Technologies (FR)"),
            new kotlin.Pair("4F", "Silterra Malaysia Sdn. Bhd. (MY)"),
            new kotlin.Pair("50", "DELTA Danish Electronics, Light & Acoustics (DK)"),
            new kotlin.Pair("51", "Giesecke & Devrient GmbH (DE)"),
            new kotlin.Pair("52", "Shenzhen China Vision Microelectronics Co., Ltd. (CN)"),
            new kotlin.Pair("53", "Shanghai Feiju Microelectronics Co. Ltd. (CN)"),
            new kotlin.Pair("54", "Intel Corporation (US)"),
            new kotlin.Pair("55", "Microsensys GmbH (DE)"),
            new kotlin.Pair("56", "Sonix Technology Co., Ltd. (TW)"),
            new kotlin.Pair("57", "Qualcomm Technologies Inc (US)"),
            new kotlin.Pair("58", "Realtek Semiconductor Corp (TW)"),
            new kotlin.Pair("59", "Freevision Technologies Co. Ltd (CN)"),
            new kotlin.Pair("5A", "Giantec Semiconductor Inc. (CN)"),
            new kotlin.Pair("5B", "JSC Angstrem-T (RU)"),
            new kotlin.Pair("5C", "STARCHIP France"),
            new kotlin.Pair("5D", "SPIRTECH (FR)"),
            new kotlin.Pair("5E", "GANTNER Electronic GmbH (AT)"),
            new kotlin.Pair("5F", "Nordic Semiconductor (NO)"),
            new kotlin.Pair("60", "Verisiti Inc (US)"),
            new kotlin.Pair("61", "Wearlinks Technology Inc. (CN)"),
            new kotlin.Pair("62", "Userstar Information Systems Co., Ltd (TW)"),
            new kotlin.Pair("63", "Pragmatic Printing Ltd. (UK)"),
            new kotlin.Pair("64", "Associação do Laboratório de Sistemas Integráveis Tecnológico – LSI-TEC (BR)"),
            new kotlin.Pair("65", "Tendyron Corporation (CN)"),
            new kotlin.Pair("66", "MUTO Smart Co., Ltd.(KR)"),
            new kotlin.Pair("67", "ON Semiconductor (US)"),
            new kotlin.Pair("68", "TÜBİTAK BİLGEM (TR)"),
            new kotlin.Pair("69", "Huada Semiconductor Co., Ltd (CN)"),
            new kotlin.Pair("6A", "SEVENEY (FR)"),
            new kotlin.Pair("6B", "ISSM (FR)"),
            new kotlin.Pair("6C", "Wisesec Ltd (IL)"),
            new kotlin.Pair("7E", "Holtek (TW)")
        };
        // mapCapacity turns the expected 109 entries into an initial capacity large enough that
        // the map does not rehash while it fills. 109 / 0.75 + 1 gives 146, which HashMap rounds
        // up to a table of 256 with a resize threshold of 192. The 109 should match the length of
        // the pairs array; a smaller count still gives a correct map but may cost resizes during
        // filling.
        HashMap<String, String> map = new HashMap<>(MapsKt.mapCapacity(109));
        // Inserts the pairs in array order, storing each Pair's first value as the key and its
        // second value as the value.
        MapsKt.putAll(map, pairs);
        // The final field is assigned only after every pair is in, so no reader can see a partly
        // filled map. Class initialization completes before any other thread can read
        // MANUFACTURERS.
        MANUFACTURERS = map;
    }
}
