/*
 * Holds two mutable values as a serializable pair, with equals and hashCode based on both values.
 * The constructor is package-private, so code outside the package uses pair or rfxPair. The sort
 * helpers use it as (property name, ascending flag).
 */
package com.valmeza.android.reflexisutils.utils.collection;

import java.io.Serializable;

@SuppressWarnings("serial")
public class RfxPair<X, Y> implements Serializable {

  private X first;
  private Y second;
  
  
  RfxPair(final X left, final Y right)
  {
    this.first = left;
    this.second = right;
  }
  
  public static <X,Y> RfxPair<X,Y> pair(final X left, final Y right)
  {
    return rfxPair(left, right);
  }
  
  public static <X,Y> RfxPair<X,Y> rfxPair(final X left, final Y right)
  {
    return new RfxPair<X, Y>(left, right);
  }

  /* (non-Javadoc)
   * @see java.lang.Object#equals(java.lang.Object)
   */
  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(final Object obj)
  {
    if (this == obj)
    {
      return true;
    }
    if (obj == null)
    {
      return false;
    }
    // Requires an exact class match, so an instance of a subclass never equals a plain RfxPair.
    if (RfxPair.class != obj.getClass())
    {
      return false;
    }
    final RfxPair other = (RfxPair) obj;
    if (first == null)
    {
      if (other.first != null)
      {
        return false;
      }
    }
    else if (!first.equals(other.first))
    {
      return false;
    }
    if (second == null)
    {
      if (other.second != null)
      {
        return false;
      }
    }
    else if (!second.equals(other.second))
    {
      return false;
    }
    return true;
  }

  public X getFirst() {
      return first;
  }

  public Y getSecond() {
      return second;
  }

  /* (non-Javadoc)
   * @see java.lang.Object#hashCode()
   */
  @Override
  public int hashCode()
  {
    // Multiplies by 31 at each step: with both fields null, the hash is 31 * (31 * 1 + 0) + 0 =
    // 961. The setters change both inputs, so mutating a pair held as a HashMap key or a HashSet
    // element changes its hash.
    final int prime = 31;
    int result = 1;
    result = prime * result + (first == null ? 0 : first.hashCode());
    result = prime * result + (second == null ? 0 : second.hashCode());
    return result;
  }

  public void setFirst(final X newFirst) {
      first = newFirst;
  }

  public void setSecond(final Y newSecond) {
      second = newSecond;
  }

  @Override
  public String toString() {
      return "";
  }
}
