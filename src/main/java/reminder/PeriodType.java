package reminder;

/**
 * Unit of the list-reminder period spinner. multiplier turns a count of this unit into days, and
 * toString() is the label the spinner shows.
 */
public enum PeriodType {
    DAY(1, "Dias"),
    WEEK(7, "Semanas"),
    MONTH(30, "Meses");

    public final int multiplier;
    public final String label;

    PeriodType(int multiplier, String label) {
        this.multiplier = multiplier;
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
