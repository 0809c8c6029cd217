// Stand-in for the consent SDK's FormError (a consent request or form that failed).
package com.google.android.ump;

public final class FormError {
}
