package com.valmeza.android.storemanager.schedule.abovestore;

/***
 * Runs the fragment's above store list setup
 */
class SchFragmentRunnable
  implements Runnable
{
  final RSMAboveStoreSchFragmentTemp temp;
  
  SchFragmentRunnable(RSMAboveStoreSchFragmentTemp temp)
  {
    this.temp = temp;
  }
  
  @Override
  public void run()
  {
    // Lets setupAboveStoreList run on whatever thread or handler executes this runnable.
    temp.setupAboveStoreList();
  }
}
