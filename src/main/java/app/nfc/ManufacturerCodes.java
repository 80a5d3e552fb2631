package app.nfc;

import util.MapCapacity;

import maps.MapFiller;

import java.util.HashMap;

/**
 * Lookup table from IC manufacturer code (two hex digits) to manufacturer name.
 */
public abstract class ManufacturerCodes {

    /**
     * Keys are two uppercase hex digits, for example "0A". A lowercase or unpadded key such as
     * "0a" or "A" will not match, and a code with no entry (6D to 7D, or anything above 7E) makes
     * get return null, so callers need a fallback.
     */
    public static final HashMap<String, String> MANUFACTURERS;

    static {
        // The codes run without gaps from 01 to 6C, which is 0x6C = 108 entries, then jump to 7E
        // for one more, giving 109. Each key appears once, so no entry overwrites another.
        tuples.ExtraPair[] pairs = new tuples.ExtraPair[] {
            new tuples.ExtraPair("01", "Motorola (UK)"),
            new tuples.ExtraPair("02", "STMicroelectronics SA (FR)"),
            new tuples.ExtraPair("03", "Hitachi Ltd (JP)"),
            new tuples.ExtraPair("04", "NXP Semiconductors (DE)"),
            new tuples.ExtraPair("05", "Infineon Technologies AG (DE)"),
            new tuples.ExtraPair("06", "Cylink (US)"),
            new tuples.ExtraPair("07", "Texas Instruments (FR)"),
            new tuples.ExtraPair("08", "Fujitsu Limited (JP)"),
            new tuples.ExtraPair("09", "Matsushita Electronics Corporation, Semiconductor Company (JP)"),
            new tuples.ExtraPair("0A", "NEC (JP)"),
            new tuples.ExtraPair("0B", "Oki Electric Industry Co Ltd (JP)"),
            new tuples.ExtraPair("0C", "Toshiba Corp (JP)"),
            new tuples.ExtraPair("0D", "Mitsubishi Electric Corp (JP)"),
            new tuples.ExtraPair("0E", "Samsung Electronics Co Ltd (KR)"),
            new tuples.ExtraPair("0F", "Hynix (KR)"),
            new tuples.ExtraPair("10", "LG-Semiconductors Co Ltd (KR)"),
            new tuples.ExtraPair("11", "Emosyn-EM Microelectronics (US)"),
            new tuples.ExtraPair("12", "INSIDE Technology (FR)"),
            new tuples.ExtraPair("13", "ORGA Kartensysteme GmbH (DE)"),
            new tuples.ExtraPair("14", "Sharp Corporation (JP)"),
            new tuples.ExtraPair("15", "ATMEL (FR)"),
            new tuples.ExtraPair("16", "EM Microelectronic-Marin (CH)"),
            new tuples.ExtraPair("17", "SMARTRAC TECHNOLOGY GmbH (DE)"),
            new tuples.ExtraPair("18", "ZMD AG (DE)"),
            new tuples.ExtraPair("19", "XICOR Inc (US)"),
            new tuples.ExtraPair("1A", "Sony Corporation (JP)"),
            new tuples.ExtraPair("1B", "Malaysia Microelectronic Solutions Sdn Bhd (MY)"),
            new tuples.ExtraPair("1C", "Emosyn (US)"),
            new tuples.ExtraPair("1D", "Shanghai Fudan Microelectronics Co Ltd (CN)"),
            new tuples.ExtraPair("1E", "Magellan Technology Pty Limited (AU)"),
            new tuples.ExtraPair("1F", "Melexis NV BO (CH)"),
            new tuples.ExtraPair("20", "Renesas Technology Corp (JP)"),
            new tuples.ExtraPair("21", "TAGSYS (FR)"),
            new tuples.ExtraPair("22", "Transcore (US)"),
            new tuples.ExtraPair("23", "Shanghai Belling Corp Ltd (CN)"),
            new tuples.ExtraPair("24", "Masktech Germany GmbH (DE)"),
            new tuples.ExtraPair("25", "Innovision Research and Technology Plc (UK)"),
            new tuples.ExtraPair("26", "Hitachi ULSI Systems Co Ltd (JP)"),
            new tuples.ExtraPair("27", "Yubico AB (SE)"),
            new tuples.ExtraPair("28", "Ricoh (JP)"),
            new tuples.ExtraPair("29", "ASK (FR)"),
            new tuples.ExtraPair("2A", "Unicore Microsystems LLC (RU)"),
            new tuples.ExtraPair("2B", "Dallas semiconductor/Maxim (US)"),
            new tuples.ExtraPair("2C", "Impinj Inc (US)"),
            new tuples.ExtraPair("2D", "RightPlug Alliance (US)"),
            new tuples.ExtraPair("2E", "Broadcom Corporation (US)"),
            new tuples.ExtraPair("2F", "MStar Semiconductor Inc (TW)"),
            new tuples.ExtraPair("30", "BeeDar Technology Inc (US)"),
            new tuples.ExtraPair("31", "RFIDsec (DK)"),
            new tuples.ExtraPair("32", "Schweizer Electronic AG (DE)"),
            new tuples.ExtraPair("33", "AMIC Technology Corp (TW)"),
            new tuples.ExtraPair("34", "Mikron JSC (RU)"),
            new tuples.ExtraPair("35", "Fraunhofer Institute for Photonic Microsystems (DE)"),
            new tuples.ExtraPair("36", "IDS Microship AG (CH)"),
            new tuples.ExtraPair("37", "Kovio (US)"),
            new tuples.ExtraPair("38", "HMT Microelectronic Ltd (CH)"),
            new tuples.ExtraPair("39", "Silicon Craft Technology (TH)"),
            new tuples.ExtraPair("3A", "Advanced Film Device Inc. (JP)"),
            new tuples.ExtraPair("3B", "Nitecrest Ltd (UK)"),
            new tuples.ExtraPair("3C", "Verayo Inc. (US)"),
            new tuples.ExtraPair("3D", "HID Global (US)"),
            new tuples.ExtraPair("3E", "Productivity Engineering Gmbh (DE)"),
            new tuples.ExtraPair("3F", "Austriamicrosystems AG (reserved) (AT)"),
            new tuples.ExtraPair("40", "Gemalto SA (FR)"),
            new tuples.ExtraPair("41", "Renesas Electronics Corporation (JP)"),
            new tuples.ExtraPair("42", "3Alogics Inc (KR)"),
            new tuples.ExtraPair("43", "Top TroniQ Asia Limited (Hong Kong)"),
            new tuples.ExtraPair("44", "Gentag Inc (USA)"),
            new tuples.ExtraPair("45", "Invengo Information Technology Co.Ltd (CN)"),
            new tuples.ExtraPair("46", "Guangzhou Sysur Microelectronics, Inc (CN)"),
            new tuples.ExtraPair("47", "CEITEC S.A. (BR)"),
            new tuples.ExtraPair("48", "Shanghai Quanray Electronics Co. Ltd. (CN)"),
            new tuples.ExtraPair("49", "MediaTek Inc (TW)"),
            new tuples.ExtraPair("4A", "Angstrem PJSC (RU)"),
            new tuples.ExtraPair("4B", "Celisic Semiconductor (Hong Kong) Limited (CN)"),
            new tuples.ExtraPair("4C", "LEGIC Identsystems AG (CH)"),
            new tuples.ExtraPair("4D", "Balluff GmbH (DE)"),
            new tuples.ExtraPair("4E", "Oberthur Technologies (FR)"),
            new tuples.ExtraPair("4F", "Silterra Malaysia Sdn. Bhd. (MY)"),
            new tuples.ExtraPair("50", "DELTA Danish Electronics, Light & Acoustics (DK)"),
            new tuples.ExtraPair("51", "Giesecke & Devrient GmbH (DE)"),
            new tuples.ExtraPair("52", "Shenzhen China Vision Microelectronics Co., Ltd. (CN)"),
            new tuples.ExtraPair("53", "Shanghai Feiju Microelectronics Co. Ltd. (CN)"),
            new tuples.ExtraPair("54", "Intel Corporation (US)"),
            new tuples.ExtraPair("55", "Microsensys GmbH (DE)"),
            new tuples.ExtraPair("56", "Sonix Technology Co., Ltd. (TW)"),
            new tuples.ExtraPair("57", "Qualcomm Technologies Inc (US)"),
            new tuples.ExtraPair("58", "Realtek Semiconductor Corp (TW)"),
            new tuples.ExtraPair("59", "Freevision Technologies Co. Ltd (CN)"),
            new tuples.ExtraPair("5A", "Giantec Semiconductor Inc. (CN)"),
            new tuples.ExtraPair("5B", "JSC Angstrem-T (RU)"),
            new tuples.ExtraPair("5C", "STARCHIP France"),
            new tuples.ExtraPair("5D", "SPIRTECH (FR)"),
            new tuples.ExtraPair("5E", "GANTNER Electronic GmbH (AT)"),
            new tuples.ExtraPair("5F", "Nordic Semiconductor (NO)"),
            new tuples.ExtraPair("60", "Verisiti Inc (US)"),
            new tuples.ExtraPair("61", "Wearlinks Technology Inc. (CN)"),
            new tuples.ExtraPair("62", "Userstar Information Systems Co., Ltd (TW)"),
            new tuples.ExtraPair("63", "Pragmatic Printing Ltd. (UK)"),
            new tuples.ExtraPair("64", "Associação do Laboratório de Sistemas Integráveis Tecnológico – LSI-TEC (BR)"),
            new tuples.ExtraPair("65", "Tendyron Corporation (CN)"),
            new tuples.ExtraPair("66", "MUTO Smart Co., Ltd.(KR)"),
            new tuples.ExtraPair("67", "ON Semiconductor (US)"),
            new tuples.ExtraPair("68", "TÜBİTAK BİLGEM (TR)"),
            new tuples.ExtraPair("69", "Huada Semiconductor Co., Ltd (CN)"),
            new tuples.ExtraPair("6A", "SEVENEY (FR)"),
            new tuples.ExtraPair("6B", "ISSM (FR)"),
            new tuples.ExtraPair("6C", "Wisesec Ltd (IL)"),
            new tuples.ExtraPair("7E", "Holtek (TW)")
        };
        // The 109 passed here is the number of pairs above (108 + 1). Update it whenever a pair is
        // added or removed so the size hint stays correct.
        HashMap<String, String> map = new HashMap<>(MapCapacity.forExpectedSize(109));
        // The map is filled through a local variable first, so the field only ever refers to a
        // fully populated map.
        MapFiller.putAll(map, pairs);
        // Assigning the field last in the static initializer means any class that reads
        // MANUFACTURERS sees all entries, because class initialization finishes before the field
        // can be used.
        MANUFACTURERS = map;
    }
}
