package app.ui;

/**
 * Names the cleaning model that events carry as their label.
 */
public final class ModelLabel {
    public static String of(int model) {
        return "model" + model;
    }
}
