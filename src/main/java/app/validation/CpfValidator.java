/*
 * Strips the input down to its digits, rejects wrong lengths and single-digit repeats, then
 * recomputes each check digit as a weighted sum modulo 11 of the digits before it and compares it
 * with the stored digit; the other public methods forward to these two checks.
 */
package app.validation;

/**
 * Brazilian document check digits (CPF, 11 digits; CNPJ, 14 digits). The names are the ones the
 * callers use (isValid / validate / isValidCpf / validateCpf, isValidCnpj / validateCnpj); all
 * take the document with or without its mask.
 */
public final class CpfValidator {
    private CpfValidator() {
    }

    private static String digits(String value) {
        // Null becomes an empty string, which then fails the length check, so null input returns
        // false.
        return value == null ? "" : value.replaceAll("[^0-9]", "");
    }

    private static boolean allSame(String digits) {
        // Repeats such as 11111111111 would otherwise pass the arithmetic.
        return digits.chars().distinct().count() == 1;
    }

    public static boolean isValidCpf(String value) {
        String cpf = digits(value);
        if (cpf.length() != 11 || allSame(cpf)) {
            return false;
        }
        for (int check = 9; check < 11; check++) {
            int sum = 0;
            for (int i = 0; i < check; i++) {
                // Weights fall from check+1 down to 2: 10..2 for the first check digit, 11..2 for
                // the second.
                sum += (cpf.charAt(i) - '0') * (check + 1 - i);
            }
            // The final %10 turns a remainder of 10 into digit 0.
            if ((sum * 10) % 11 % 10 != cpf.charAt(check) - '0') {
                return false;
            }
        }
        return true;
    }

    public static boolean isValidCnpj(String value) {
        String cnpj = digits(value);
        if (cnpj.length() != 14 || allSame(cnpj)) {
            return false;
        }
        int[] weights = {6, 5, 4, 3, 2, 9, 8, 7, 6, 5, 4, 3, 2};
        for (int check = 12; check < 14; check++) {
            int sum = 0;
            for (int i = 0; i < check; i++) {
                // The first CNPJ check digit uses weights from index 1 (5 to 2, then 9 to 2), the
                // second from index 0 (starting at 6).
                sum += (cnpj.charAt(i) - '0') * weights[i + 13 - check];
            }
            int rest = sum % 11;
            // Remainders 0 and 1 give digit 0; otherwise 11 minus the remainder, e.g. remainder 3
            // gives 8.
            if ((rest < 2 ? 0 : 11 - rest) != cnpj.charAt(check) - '0') {
                return false;
            }
        }
        return true;
    }

    public static boolean isValid(String value) {
        return isValidCpf(value);
    }

    public static boolean validate(String value) {
        return isValidCpf(value);
    }

    public static boolean validateCpf(String value) {
        return isValidCpf(value);
    }

    public static boolean validateCnpj(String value) {
        return isValidCnpj(value);
    }
}
