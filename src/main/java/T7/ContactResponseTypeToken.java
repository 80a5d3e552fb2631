package T7;

import com.galnebex.authentic_detective.model.ApiResponse;

import typetoken.TypeHolder;

/**
 * Subclassing keeps ApiResponse<Object> available at runtime for parsing the contact-form
 * response.
 */
public final class ContactResponseTypeToken extends TypeHolder<ApiResponse<Object>> {
}
