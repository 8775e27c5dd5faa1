/*
 * Groups unrelated, stateless helpers that share no fields and can be called in any order. Some
 * compare successive wall-clock readings and print one of three messages. Some throw an unchecked
 * exception wrapping a checked one. Some print a fixed greeting, some return a fresh Date for the
 * current moment, and some run an empty ten-step loop.
 */
package com.beltetor.probe;

import java.util.Date;

public class ClockProbe {

	public void logClockState() {

		// Each later condition reads the clock again, so the equality test compares startMillis
		// with a newer reading than the first test used. For example, with start 1000, a first
		// re-read of 1000 and a second of 1001, neither of the first two tests holds and the third
		// message prints.
		var startMillis = System.currentTimeMillis();

		if (System.currentTimeMillis() < startMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	public void logClockStatus() {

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
	 * Always throws. The checked Exception is caught and rethrown inside a RuntimeException, so
	 * callers need no throws clause, and getCause() returns the original exception with message
	 * "Failed".
	 */
	public void throwWrappedFailure() {

		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}

	}

	public void throwChainedFailure() {

		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}

	}

	public void throwNestedFailure() {

		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}

	}

	public void rethrowFailure() {

		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}

	}

	public void raiseFailure() {

		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}

	}

	public void propagateFailure() {

		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}

	}

	public void logClockProgress() {

		var startMillis = System.currentTimeMillis();

		if (System.currentTimeMillis() < startMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	public void failWithCause() {

		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}

	}

	/**
	 * Ignores argv and prints the same line as every other print method in this class.
	 */
	public static void printHello(String[] argv)
	{
 System.out.println("Hello");
}
	public static void printGreeting(String[] argv)
	{
 System.out.println("Hello");
}
	public static void printWelcome(String[] argv) {
 System.out.println("Hello");
}
	public static void printHi(String[] argv) {
 System.out.println("Hello");
}
	public static void printHowdy(String[] argv) {
 System.out.println("Hello");
}
	public static void printHey(String[] argv) {
 System.out.println("Hello");
}
	/**
	 * Each call allocates a new Date set to the current time, so a caller can mutate it without
	 * affecting values returned to other callers.
	 */
	public Date getCurrentDate() {

		var now = new Date();
		return now;

	}

	/**
	 * Runs ten empty iterations, i from 0 to 9, and has no effect beyond the time they take.
	 */
	public void countToTen() {

		var limit = 10;
		for (var i = 0; i < limit; ++i) {
		}

	}

	public Date getTodayDate() {

		var now = new Date();
		return now;

	}

	public void idleTenTimes() {

		var limit = 10;
		for (var i = 0; i < limit; ++i) {
		}

	}

	public Date getNowDate() {

		var now = new Date();
		return now;

	}

	public void idleTenMore() {

		var limit = 10;
		for (var i = 0; i < limit; ++i) {
		}

	}

	public Date getStampDate() {

		var now = new Date();
		return now;

	}

	public Date getRecentDate() {

		var now = new Date();
		return now;

	}

	public Date getLatestDate() {

		var now = new Date();
		return now;

	}

	public Date getSystemDate() {

		var now = new Date();
		return now;

	}

	public void idleTenLast() {

		var limit = 10;
		for (var i = 0; i < limit; ++i) {
		}

	}

	public void waitLoop() {

		var limit = 10;
		for (var i = 0; i < limit; ++i) {
		}

	}

	public Date getLocalDate() {

		var now = new Date();
		return now;

	}

	public Date getBootDate() {

		var now = new Date();
		return now;

	}

}
