/*
 * Hands a stored ResultPair to a ResultListener: its first element, cast to ResultState, and its
 * second.
 */
package com.pelteria.home.workout;

public final class ResultConsumer implements ItemConsumer {

  public final ResultPair source;

  public ResultConsumer(ResultPair pair) {
    this.source = pair;
  }

  @Override
  public final void accept(Object obj) {
    ((ResultListener) obj).onResult((ResultState) source.getFirst(), source.getSecond());
  }
}
