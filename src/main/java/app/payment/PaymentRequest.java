/*
 * Collects payment details and turns them into a multipart form body. The full name is split on
 * spaces to derive first and last names, with "Guest" used when no first name is found. A positive
 * amount sends a price count of 1 and an amount field, while the nonce and coupon are sent only
 * when non-empty.
 */
package app.payment;

import collections.CollectionJoiner;

import text.StringUtils;

import okhttp3.MultipartBody;

import checks.NullChecks;

public final class PaymentRequest {
    public String id;
    public double amount;
    public String paymentNonce;
    public String name;
    public String email;
    public String couponCode;
    public int queriesCount;


    public final String getFirstName() {
        String it;
        it = (String) CollectionJoiner.firstOrNull(StringUtils.split(name, new String[]{" "}));
        // Either a missing first piece or an empty one yields "Guest".
        return it != null ? it.length() == 0 ? "Guest" : it : "Guest";
    }

    public final void setNameAndEmail(String name, String email) {
        NullChecks.checkNotNull(name, "name");
        NullChecks.checkNotNull(email, "email");
        this.name = name;
        this.email = email;
    }


    public final MultipartBody buildParams() {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("id", this.id);
        builder.addFormDataPart("firstName", getFirstName());
        // The second space-separated piece becomes the last name, so "Ann Lee Smith" gives "Lee";
        // a plain "Ann" has no second piece, so the first name is reused.
        String lastName = (String) CollectionJoiner.getOrNull(StringUtils.split(this.name, new String[]{" "}), 1);
        if (lastName == null || lastName.length() == 0) {
            lastName = getFirstName();
        }
        builder.addFormDataPart("lastName", lastName);
        builder.addFormDataPart("email", this.email);
        builder.addFormDataPart("price_count", this.amount > 0.0 ? "1" : "0");
        builder.addFormDataPart("queries_count", String.valueOf(this.queriesCount));
        if (amount > 0.0) {
            builder.addFormDataPart("amount", String.valueOf(this.amount));
        }
        // paymentNonce and couponCode are read with length(), so both must be set before this
        // call, using an empty string to leave the field out.
        if (paymentNonce.length() > 0) {
            builder.addFormDataPart("payment_method_nonce", this.paymentNonce);
        }
        if (couponCode.length() > 0) {
            builder.addFormDataPart("coupon_code", this.couponCode);
        }
        return builder.build();
    }
}
