/*
 * Builds lookup tables that turn each enum constant's ordinal into a small fixed case number. A
 * switch can then branch on the table value rather than on ordinals, which shift if constants are
 * reordered. Each table is sized to its enum's values() length and filled in one static
 * initializer when the class first loads. Slots for constants not listed keep the default 0, which
 * matches no case label and so falls to a switch's default. Each assignment has its own try, so a
 * constant missing at run time (NoSuchFieldError) leaves its slot at 0 while the other entries
 * still load.
 */
package app.firestore.internal;

import core.CompositeFilterOperator;
import core.FilterOperator;
import local.QueryPurpose;
import proto.CompositeOperator;
import proto.ConditionTypeCase;
import proto.Direction;
import proto.FieldOperator;
import proto.FilterTypeCase;
import proto.OperationCase;
import proto.ResponseTypeCase;
import proto.TargetChangeType;
import proto.TransformTypeCase;
import proto.UnaryOperator;

/**
 * Being abstract, it cannot be constructed directly; callers only read its static tables, indexed
 * by ordinal().
 */
public abstract class ProtoSwitchMaps {
    /**
     * Built at its declaration, unlike the other tables, but still before the static block runs,
     * because field initializers and static blocks run in source order.
     */
    public static final int[] $SwitchMap$proto$ResponseTypeCase = new int[ResponseTypeCase.values().length];
    /**
     * Declared final without a value; each remaining table is assigned exactly once inside the
     * static block below.
     */
    public static final int[] $SwitchMap$proto$TargetChangeType;
    public static final int[] $SwitchMap$proto$Direction;
    public static final int[] $SwitchMap$proto$FieldOperator;
    public static final int[] $SwitchMap$core$FilterOperator;
    public static final int[] $SwitchMap$proto$UnaryOperator;
    public static final int[] $SwitchMap$proto$FilterTypeCase;
    public static final int[] $SwitchMap$proto$CompositeOperator;
    public static final int[] $SwitchMap$core$CompositeFilterOperator;
    public static final int[] $SwitchMap$local$QueryPurpose;
    public static final int[] $SwitchMap$proto$TransformTypeCase;
    public static final int[] $SwitchMap$proto$ConditionTypeCase;
    public static final int[] $SwitchMap$proto$OperationCase;

    static {
        try {
            // Case numbers follow listing order, 1 to 6 here: whatever ordinal TARGET_CHANGE has,
            // its slot holds 1.
            $SwitchMap$proto$ResponseTypeCase[ResponseTypeCase.TARGET_CHANGE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$proto$ResponseTypeCase[ResponseTypeCase.DOCUMENT_CHANGE.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$proto$ResponseTypeCase[ResponseTypeCase.DOCUMENT_DELETE.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            // DOCUMENT_DELETE and DOCUMENT_REMOVE get separate numbers, 3 and 4, so a switch can
            // handle them differently.
            $SwitchMap$proto$ResponseTypeCase[ResponseTypeCase.DOCUMENT_REMOVE.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$proto$ResponseTypeCase[ResponseTypeCase.FILTER.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            // The not-set constant gets its own number, 6, so an empty response can be told apart
            // from an unlisted constant, which reads 0.
            $SwitchMap$proto$ResponseTypeCase[ResponseTypeCase.RESPONSETYPE_NOT_SET.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$proto$TargetChangeType = new int[TargetChangeType.values().length];
        try {
            $SwitchMap$proto$TargetChangeType[TargetChangeType.NO_CHANGE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$proto$TargetChangeType[TargetChangeType.ADD.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$proto$TargetChangeType[TargetChangeType.REMOVE.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$proto$TargetChangeType[TargetChangeType.CURRENT.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$proto$TargetChangeType[TargetChangeType.RESET.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            // UNRECOGNIZED also gets a real number, 6, which keeps it distinct from any constant
            // not listed, which reads 0.
            $SwitchMap$proto$TargetChangeType[TargetChangeType.UNRECOGNIZED.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        // Only two slots are set; any other Direction constant reads 0.
        $SwitchMap$proto$Direction = new int[Direction.values().length];
        try {
            $SwitchMap$proto$Direction[Direction.ASCENDING.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$proto$Direction[Direction.DESCENDING.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$proto$FieldOperator = new int[FieldOperator.values().length];
        try {
            $SwitchMap$proto$FieldOperator[FieldOperator.LESS_THAN.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$proto$FieldOperator[FieldOperator.LESS_THAN_OR_EQUAL.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$proto$FieldOperator[FieldOperator.EQUAL.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$proto$FieldOperator[FieldOperator.NOT_EQUAL.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            // In this proto table GREATER_THAN_OR_EQUAL is 5 and GREATER_THAN is 6. The core
            // FilterOperator table below numbers these two the other way round, so the same case
            // number does not mean the same operator across tables.
            $SwitchMap$proto$FieldOperator[FieldOperator.GREATER_THAN_OR_EQUAL.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$proto$FieldOperator[FieldOperator.GREATER_THAN.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$proto$FieldOperator[FieldOperator.ARRAY_CONTAINS.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
        try {
            // IN and NOT_IN are 8 and 10, with ARRAY_CONTAINS_ANY between them at 9.
            $SwitchMap$proto$FieldOperator[FieldOperator.IN.ordinal()] = 8;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$proto$FieldOperator[FieldOperator.ARRAY_CONTAINS_ANY.ordinal()] = 9;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$proto$FieldOperator[FieldOperator.NOT_IN.ordinal()] = 10;
        } catch (NoSuchFieldError unused) {
        }
        // Keyed by the core FilterOperator enum, a different type from the proto FieldOperator,
        // although both list the same ten operator names.
        $SwitchMap$core$FilterOperator = new int[FilterOperator.values().length];
        try {
            $SwitchMap$core$FilterOperator[FilterOperator.LESS_THAN.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$core$FilterOperator[FilterOperator.LESS_THAN_OR_EQUAL.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$core$FilterOperator[FilterOperator.EQUAL.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$core$FilterOperator[FilterOperator.NOT_EQUAL.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            // GREATER_THAN is 5 here, against 6 in the proto table above.
            $SwitchMap$core$FilterOperator[FilterOperator.GREATER_THAN.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$core$FilterOperator[FilterOperator.GREATER_THAN_OR_EQUAL.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$core$FilterOperator[FilterOperator.ARRAY_CONTAINS.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$core$FilterOperator[FilterOperator.IN.ordinal()] = 8;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$core$FilterOperator[FilterOperator.ARRAY_CONTAINS_ANY.ordinal()] = 9;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$core$FilterOperator[FilterOperator.NOT_IN.ordinal()] = 10;
        } catch (NoSuchFieldError unused) {
        }
        // Four unary checks numbered 1 to 4: the two NaN checks are 1 and 3, the null checks 2 and
        // 4.
        $SwitchMap$proto$UnaryOperator = new int[UnaryOperator.values().length];
        try {
            $SwitchMap$proto$UnaryOperator[UnaryOperator.IS_NAN.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$proto$UnaryOperator[UnaryOperator.IS_NULL.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$proto$UnaryOperator[UnaryOperator.IS_NOT_NAN.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$proto$UnaryOperator[UnaryOperator.IS_NOT_NULL.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        // Three filter kinds are numbered; any FilterTypeCase constant not listed here reads 0.
        $SwitchMap$proto$FilterTypeCase = new int[FilterTypeCase.values().length];
        try {
            $SwitchMap$proto$FilterTypeCase[FilterTypeCase.COMPOSITE_FILTER.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$proto$FilterTypeCase[FilterTypeCase.FIELD_FILTER.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$proto$FilterTypeCase[FilterTypeCase.UNARY_FILTER.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        // The proto and core composite operator tables both give AND 1 and OR 2, so their case
        // numbers line up.
        $SwitchMap$proto$CompositeOperator = new int[CompositeOperator.values().length];
        try {
            $SwitchMap$proto$CompositeOperator[CompositeOperator.AND.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$proto$CompositeOperator[CompositeOperator.OR.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$core$CompositeFilterOperator = new int[CompositeFilterOperator.values().length];
        try {
            $SwitchMap$core$CompositeFilterOperator[CompositeFilterOperator.AND.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$core$CompositeFilterOperator[CompositeFilterOperator.OR.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        // QueryPurpose comes from the local package, the only key type here from outside the proto
        // and core packages.
        $SwitchMap$local$QueryPurpose = new int[QueryPurpose.values().length];
        try {
            $SwitchMap$local$QueryPurpose[QueryPurpose.LISTEN.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            // The two existence-filter-mismatch purposes are numbered 2 and 3, so they stay
            // separate cases.
            $SwitchMap$local$QueryPurpose[QueryPurpose.EXISTENCE_FILTER_MISMATCH.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$local$QueryPurpose[QueryPurpose.EXISTENCE_FILTER_MISMATCH_BLOOM.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$local$QueryPurpose[QueryPurpose.LIMBO_RESOLUTION.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        // Four transform kinds numbered 1 to 4; any other TransformTypeCase constant reads 0.
        $SwitchMap$proto$TransformTypeCase = new int[TransformTypeCase.values().length];
        try {
            $SwitchMap$proto$TransformTypeCase[TransformTypeCase.SET_TO_SERVER_VALUE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$proto$TransformTypeCase[TransformTypeCase.APPEND_MISSING_ELEMENTS.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$proto$TransformTypeCase[TransformTypeCase.REMOVE_ALL_FROM_ARRAY.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$proto$TransformTypeCase[TransformTypeCase.INCREMENT.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        // CONDITIONTYPE_NOT_SET is numbered 3 alongside the two real conditions.
        $SwitchMap$proto$ConditionTypeCase = new int[ConditionTypeCase.values().length];
        try {
            $SwitchMap$proto$ConditionTypeCase[ConditionTypeCase.UPDATE_TIME.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$proto$ConditionTypeCase[ConditionTypeCase.EXISTS.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$proto$ConditionTypeCase[ConditionTypeCase.CONDITIONTYPE_NOT_SET.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        // Built last in the same static block, so every table is filled before class
        // initialization finishes and other code can read the fields.
        $SwitchMap$proto$OperationCase = new int[OperationCase.values().length];
        try {
            $SwitchMap$proto$OperationCase[OperationCase.UPDATE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$proto$OperationCase[OperationCase.DELETE.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            // VERIFY is 3. As with every entry, a missing constant only leaves its own slot at 0
            // and does not stop the class from loading.
            $SwitchMap$proto$OperationCase[OperationCase.VERIFY.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
    }
}
