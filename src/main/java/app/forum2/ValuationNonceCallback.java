/*
 * One-argument callback that ValuationFragment hands to BraintreeDropIn. With action 0 the
 * argument is a nonce, charged through submitPayment at getChargeAmount, so an applied coupon
 * lowers the amount; any other action treats it as an error text, shows it and restores the submit
 * button.
 */
package app.forum2;

import checks.NullChecks;

import app.download.AlertStyle;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ValuationNonceCallback extends Lambda implements Function1
{
    public final int action;
    public final ValuationFragment fragment;

    public ValuationNonceCallback(ValuationFragment valuationFragment, int switchingField) {
        super(1);
        this.action = switchingField;
        this.fragment = valuationFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.action;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            default:
                onNonceReceived((String) obj);
                break;
            case 1:
                onNonceReceived((String) obj);
                break;
        }
        return unit;
    }

    public final void onNonceReceived(String nonce) {
        int i = this.action;
        ValuationFragment valuation = this.fragment;
        switch (i) {
            case 0:
                NullChecks.checkNotNullParameter(nonce, "nonce");
                // The amount is read when the nonce arrives, so the current couponApplied state
                // decides the price.
                valuation.submitPayment(valuation.getChargeAmount(), nonce);
                return;
            default:
                NullChecks.checkNotNullParameter(nonce, "it");
                valuation.showDefaultSnackbar(nonce, AlertStyle.ERROR, false);
                valuation.resetSubmitButton();
                return;
        }
    }
}
