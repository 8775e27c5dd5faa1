/*
 * Collects stateless helpers with no shared fields, so they may be called in any order. Failure
 * methods always throw a RuntimeException whose cause is a checked Exception with message
 * "Failed". Clock methods print one of three messages depending on successive currentTimeMillis
 * readings. Print methods output a fixed greeting whatever their argument, Date methods return the
 * current time, and loop methods iterate ten times without effect.
 */
package com.beltetor.probe;

import java.util.Date;

public class NoiseProbe {

	/**
	 * Catching the checked Exception and rethrowing it wrapped lets the failure cross interfaces
	 * without a throws declaration. The message "Failed" stays on the cause, not on the wrapper.
	 */
	public void throwAlphaFailure() {

		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}

	}

	public void logClockAlpha() {

		// The first branch needs the clock to have gone backwards since this read. The second
		// re-reads the clock rather than reusing the first comparison's value. So with start 2000
		// and re-reads of 2000 then 2000, "Time stood still!" prints.
		var startMillis = System.currentTimeMillis();

		if (System.currentTimeMillis() < startMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	public void throwBetaFailure() {

		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}

	}

	public void logClockBeta() {

		var startMillis = System.currentTimeMillis();

		if (System.currentTimeMillis() < startMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	public void throwGammaFailure() {

		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}

	}

	public void throwDeltaFailure() {

		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}

	}

	public void logClockEcho() {

		var startMillis = System.currentTimeMillis();

		if (System.currentTimeMillis() < startMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	public void throwStrayFailure() {

		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}

	}

	public void throwZetaFailure() {

		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}

	}

	public void throwEtaFailure() {

		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}

	}

	public void logClockDelta() {

		var startMillis = System.currentTimeMillis();

		if (System.currentTimeMillis() < startMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	public void logClockEpsilon() {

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
	 * Throws unconditionally, like the other failure methods here, so any code after a call to it
	 * never runs.
	 */
	public void throwLateFailure() {

		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}

	}

	/**
	 * Ignores argv; each call prints the same single line.
	 */
	public static void printOmega(String[] argv)
	{
 System.out.println("Hello");
}
	public static void printPhi(String[] argv)
	{
 System.out.println("Hello");
}
	public static void printChi(String[] argv)
	{
 System.out.println("Hello");
}
	public static void printPsi(String[] argv)
	{
 System.out.println("Hello");
}
	public static void printPi(String[] argv)
	{
 System.out.println("Hello");
}
	public static void printSigma(String[] argv)
	{
 System.out.println("Hello");
}
	/**
	 * Same ten-step empty loop as the others; the different brace layout changes nothing.
	 */
	public void countToTenOnce()
	{
    var limit=10;
    for(var i=0;i<limit;++i){
    }
}
	public void countToTenAnother() {

		var limit = 10;
		for (var i = 0; i < limit; ++i) {
		}

	}

	/**
	 * Each call returns a new Date object holding the current time, so mutating it affects only
	 * that caller's copy.
	 */
	public Date getOmegaDate() {

		var now = new Date();
		return now;

	}

	public Date getPhiDate() {

		var now = new Date();
		return now;

	}

	public Date getChiDate() {

		var now = new Date();
		return now;

	}

	public Date getPsiDate() {

		var now = new Date();
		return now;

	}

	public void idleLoopMore() {

		var limit = 10;
		for (var i = 0; i < limit; ++i) {
		}

	}

	public Date getRhoDate() {

		var now = new Date();
		return now;

	}

	/**
	 * Neither sleeps nor blocks; it only counts i from 0 to 9 in an empty loop.
	 */
	public void pauseOnce() {

		var limit = 10;
		for (var i = 0; i < limit; ++i) {
		}

	}

	public void waitOnce() {

		var limit = 10;
		for (var i = 0; i < limit; ++i) {
		}

	}

	public void loopOnce() {

		var limit = 10;
		for (var i = 0; i < limit; ++i) {
		}

	}

}
