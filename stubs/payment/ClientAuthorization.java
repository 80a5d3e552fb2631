// Stand-in for Braintree's Authorization (com.braintreepayments.api:core, AAR only): the client token or tokenization
// key that a Drop-in client is authorized with.
package payment;

public final class ClientAuthorization {
    public final String value;

    private ClientAuthorization(String value) {
        this.value = value;
    }

    public static ClientAuthorization fromString(String value) {
        return new ClientAuthorization(value == null ? "" : value);
    }

    @Override
    public String toString() {
        return value;
    }
}
