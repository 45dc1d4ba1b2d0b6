package prediction;

/**
 * Cuts the middle part out of a window.
 */
public class PeptideCutter {

    /**
     * @param window a window of 2 × windowSize − 1 characters
     * @param windowSize the window's centre is at index windowSize − 1
     * @param left characters kept before the centre
     * @param right characters kept after the centre
     * @return left + 1 + right characters, with the centre at index left
     */
    public static String cut(String window, int windowSize, int left, int right) {
        return window.substring(windowSize - 1 - left, windowSize + right);
    }
}
