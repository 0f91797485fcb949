// Stand-in for the in-app billing helper's result class, which the first commit uses but does
// not hold: the Play Store it reports on can't be had here.
package com.drarotra.cleanhouse;

public class IabResult {
    private final int response;
    private final String message;

    /**
     * The message is kept as given, where the real class appends a description of the response
     * code.
     */
    public IabResult(int response, String message) {
        this.response = response;
        this.message = message;
    }

    /** Response 0 is the billing API's OK. */
    public boolean isSuccess() {
        return response == 0;
    }

    @Override
    public String toString() {
        return "IabResult: " + message + " (response " + response + ")";
    }
}
