/*
 * Prepares text for display inside a context of fixed direction given by isRtl. wrap judges the
 * text's direction with a heuristic the caller supplies, and may prefix lrmString or rlmString.
 * When the text's direction differs from the context, wrap encloses it between an opening and a
 * closing character, and it may append a trailing mark. entryDirection and exitDirection scan the
 * text from its start or from its end, tracking nesting levels that classes 14 to 17 open and
 * class 18 closes, and return -1, 1 or 0. ltrInstance and rtlInstance are shared formatters for
 * the two contexts.
 */
package text;

import J.b_2;
import J.i_2;
import J.j_2;
import J.k_2;

import android.text.SpannableStringBuilder;

public final class TextDirectionFormatter {
    public static final String lrmString = Character.toString('\u200e');
    public static final String rlmString = Character.toString('\u200f');
    public static final TextDirectionFormatter ltrInstance;
    public static final TextDirectionFormatter rtlInstance;
    public final i_2 heuristic;
    public final boolean isRtl;
    /**
     * wrap reads only the bit of value 2, which allows a leading mark; both shared instances set
     * it.
     */
    public final int flags;

    static {
        j_2 defaultHeuristic = k_2.c;
        ltrInstance = new TextDirectionFormatter(false, 2, defaultHeuristic);
        rtlInstance = new TextDirectionFormatter(true, 2, defaultHeuristic);
    }

    public TextDirectionFormatter(boolean z, int i, i_2 heuristic) {
        this.isRtl = z;
        this.flags = i;
        this.heuristic = heuristic;
    }

    /**
     * Returns -1 for a class 0 character, or 1 for a class 1 or 2 character, met outside any
     * level. Returns 0 if the scan finds nothing decisive at level 0. Otherwise it returns the
     * direction of the level holding the first other character. Example: class 14 followed by a
     * class 1 character opens level 1 with levelDirection -1, so the result is -1, not 1.
     */
    public static int entryDirection(CharSequence charSequence) {
        b_2 estimator = new b_2(charSequence);
        estimator.c = 0;
        int firstNonEmptyLevel = 0;
        int levelDirection = 0;
        int embeddingLevel = 0;
        while (estimator.c < estimator.b && firstNonEmptyLevel == 0) {
            CharSequence text = estimator.a;
            byte directionality;
            estimator.d = text.charAt(estimator.c);
            if (Character.isHighSurrogate(estimator.d)) {
                int codePoint = Character.codePointAt(text, estimator.c);
                estimator.c += Character.charCount(codePoint);
                directionality = Character.getDirectionality(codePoint);
            } else {
                estimator.c++;
                char last = estimator.d;
                // characters below U+0700 are looked up in the estimator's table
                directionality = last < '\u0700' ? b_2.e[last] : Character.getDirectionality(last);
            }
            if (directionality == 0) {
                if (embeddingLevel == 0) {
                    return -1;
                }
            } else if (directionality == 1 || directionality == 2) {
                if (embeddingLevel == 0) {
                    return 1;
                }
            } else if (directionality == 9) {
                continue;
            } else {
                switch (directionality) {
                    case 14:
                    case 15:
                        embeddingLevel++;
                        levelDirection = -1;
                        continue;
                    case 16:
                    case 17:
                        embeddingLevel++;
                        levelDirection = 1;
                        continue;
                    case 18:
                        embeddingLevel--;
                        levelDirection = 0;
                        continue;
                    default:
                        break;
                }
            }
            // Class 9 never reaches this point; at level 0 this stores 0, so the loop keeps
            // scanning.
            firstNonEmptyLevel = embeddingLevel;
        }
        if (firstNonEmptyLevel == 0) {
            return 0;
        }
        if (levelDirection != 0) {
            return levelDirection;
        }
        // A class 18 after the last opener cleared levelDirection, so the scan walks back to the
        // character that opened firstNonEmptyLevel and returns its direction.
        while (estimator.c > 0) {
            switch (estimator.a()) {
                case 14:
                case 15:
                    if (firstNonEmptyLevel == embeddingLevel) {
                        return -1;
                    }
                    break;
                case 16:
                case 17:
                    if (firstNonEmptyLevel == embeddingLevel) {
                        return 1;
                    }
                    break;
                case 18:
                    embeddingLevel++;
                    continue;
                default:
                    continue;
            }
            embeddingLevel--;
        }
        return 0;
    }

    /**
     * Scans backwards, returning -1 or 1 for a class 0 or a class 1 or 2 character at level 0.
     * Otherwise it returns the direction of the opener of the level holding the last character
     * other than class 9, and 0 if the scan ends. Example: for a text ending in class 16, a class
     * 0 character and class 18, the scan reaches level 1 at the 18 and records level 1. It then
     * meets the 16 at that level and returns 1.
     */
    public static int exitDirection(CharSequence charSequence) {
        b_2 estimator = new b_2(charSequence);
        estimator.c = estimator.b;
        int embeddingLevel = 0;
        int lastNonEmptyLevel = 0;
        while (estimator.c > 0) {
            byte directionality = estimator.a();
            if (directionality == 0) {
                if (embeddingLevel == 0) {
                    return -1;
                }
                if (lastNonEmptyLevel == 0) {
                    lastNonEmptyLevel = embeddingLevel;
                }
            } else if (directionality == 1 || directionality == 2) {
                if (embeddingLevel == 0) {
                    return 1;
                }
                if (lastNonEmptyLevel == 0) {
                    lastNonEmptyLevel = embeddingLevel;
                }
            } else if (directionality != 9) {
                switch (directionality) {
                    case 14:
                    case 15:
                        if (lastNonEmptyLevel == embeddingLevel) {
                            return -1;
                        }
                        embeddingLevel--;
                        break;
                    case 16:
                    case 17:
                        if (lastNonEmptyLevel == embeddingLevel) {
                            return 1;
                        }
                        embeddingLevel--;
                        break;
                    case 18:
                        embeddingLevel++;
                        break;
                    default:
                        if (lastNonEmptyLevel == 0) {
                            lastNonEmptyLevel = embeddingLevel;
                        }
                        break;
                }
            }
        }
        return 0;
    }

    /**
     * Null input gives null. Otherwise the result is the optional leading mark, then the text
     * (enclosed when textRtl differs from isRtl), then the optional trailing mark.
     */
    public final SpannableStringBuilder wrap(CharSequence charSequence, i_2 directionHeuristic) {
        if (charSequence == null) {
            return null;
        }
        boolean textRtl = directionHeuristic.o(charSequence, charSequence.length());
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        int i = this.flags & 2;
        boolean rtlContext = this.isRtl;
        String str = "";
        if (i != 0) {
            boolean entryRtl = (textRtl ? k_2.b : k_2.a).o(charSequence, charSequence.length());
            // In a left-to-right context, lrmString leads when entryRtl is true or entryDirection
            // is 1. In a right-to-left context, rlmString leads when entryRtl is false or
            // entryDirection is -1. entryDirection runs only if entryRtl does not already settle
            // the test.
            String mark = (!rtlContext && (entryRtl || entryDirection(charSequence) == 1)) ? lrmString : (rtlContext && (!entryRtl || entryDirection(charSequence) == -1)) ? rlmString : "";
            spannableStringBuilder.append((CharSequence) mark);
        }
        if (textRtl != rtlContext) {
            // 8235 opens right-to-left text, 8234 opens left-to-right text, and 8236 closes
            // either.
            spannableStringBuilder.append((char) (textRtl ? 8235 : 8234));
            spannableStringBuilder.append(charSequence);
            spannableStringBuilder.append((char) 8236);
        } else {
            spannableStringBuilder.append(charSequence);
        }
        boolean exitRtl = (textRtl ? k_2.b : k_2.a).o(charSequence, charSequence.length());
        // The same rule applies at the end using exitDirection; when neither case holds, str stays
        // empty and appending it adds nothing.
        if (!rtlContext && (exitRtl || exitDirection(charSequence) == 1)) {
            str = lrmString;
        } else if (rtlContext && (!exitRtl || exitDirection(charSequence) == -1)) {
            str = rlmString;
        }
        spannableStringBuilder.append((CharSequence) str);
        return spannableStringBuilder;
    }
}
