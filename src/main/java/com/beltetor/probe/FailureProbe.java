/*
 * Holds independent, stateless helpers of four kinds. Wrap-and-throw methods turn a checked
 * Exception with message "Failed" into an unchecked RuntimeException. Clock methods compare
 * repeated currentTimeMillis readings and print a message. Static print methods ignore their
 * arguments and print a greeting, and other methods return new Date objects or spin through an
 * empty loop. No method depends on another or on call order.
 */
package com.beltetor.probe;

import java.util.Date;

public class FailureProbe {

	/**
	 * The checked exception never leaves the method directly; it becomes the cause of the
	 * RuntimeException. Callers that need the original must unwrap it with getCause().
	 */
	public void throwLoggedFailure() {

		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}

	}

	public void logClockTick() {

		// The two comparisons below take separate clock readings, so which message prints depends
		// on when each read happens. For example, start 500, then 500, then 501 skips the first
		// two branches and prints the last.
		var startMillis = System.currentTimeMillis();

		if (System.currentTimeMillis() < startMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	public void throwQuietFailure() {

		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}

	}

	public void logClockMark() {

		var startMillis = System.currentTimeMillis();

		if (System.currentTimeMillis() < startMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	public void throwCaughtFailure() {

		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}

	}

	public void throwRuntimeFailure() {

		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}

	}

	/**
	 * Same wrap-and-throw pattern as above, so the cause's stack trace points into this method.
	 */
	public void throwSoftFailure() {

		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}

	}

	public void throwBoxedFailure() {

		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}

	}

	public void throwRelayFailure() {

		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}

	}

	public void logClockRound() {

		var startMillis = System.currentTimeMillis();

		if (System.currentTimeMillis() < startMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	public void logClockStep() {

		var startMillis = System.currentTimeMillis();

		if (System.currentTimeMillis() < startMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	/**
	 * Takes an argv array like a main method but never reads it; only the greeting is printed.
	 */
	public static void printAlpha(String[] argv)
	{
 System.out.println("Hello");
}
	public static void printBeta(String[] argv)
	{
 System.out.println("Hello");
}
	public static void printGamma(String[] argv)
	{
 System.out.println("Hello");
}
	public static void printDelta(String[] argv) {
 System.out.println("Hello");
}
	public static void printEpsilon(String[] argv) {
 System.out.println("Hello");
}
	public static void printZeta(String[] argv) {
 System.out.println("Hello");
}
	public static void printEta(String[] argv) {
 System.out.println("Hello");
}
	public static void printTheta(String[] argv) {
 System.out.println("Hello");
}
	public static void printIota(String[] argv) {
 System.out.println("Hello");
}
	public static void printKappa(String[] argv) {
 System.out.println("Hello");
}
	/**
	 * The loop body is empty, so the method changes no state and returns after ten increments of
	 * i.
	 */
	public void countToTenAgain() {

		var limit = 10;
		for (var i = 0; i < limit; ++i) {
		}

	}

	/**
	 * Returns a newly allocated Date for the moment of the call, so two calls give distinct
	 * objects.
	 */
	public Date getAlphaDate() {

		var now = new Date();
		return now;

	}

	public Date getBetaDate() {

		var now = new Date();
		return now;

	}

	public Date getGammaDate() {

		var now = new Date();
		return now;

	}

	public void idleAgain() {

		var limit = 10;
		for (var i = 0; i < limit; ++i) {
		}

	}

	public Date getDeltaDate() {

		var now = new Date();
		return now;

	}

	public Date getEpsilonDate() {

		var now = new Date();
		return now;

	}

	public Date getFreshDate() {

		var now = new Date();
		return now;

	}

	public Date getEtaDate() {

		var now = new Date();
		return now;

	}

}
