/*
 * Wraps a native audio device record with an index, a name and input and output channel counts,
 * each read or written by its own PgiSoftphoneJNI call. The public constructor allocates and owns
 * the record, while the protected constructor can wrap a pointer without ownership. delete() frees
 * only owned records and always zeroes the pointer.
 */
package PGi.Softphone.SWIG;

public class AudioDevice {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  /**
   * With cMemoryOwn false, delete() and finalize only clear the pointer and never free the native
   * record.
   */
  protected AudioDevice(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(AudioDevice obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PgiSoftphoneJNI.delete_AudioDevice(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setIndex(int value) {
    // The int is passed to native code unchecked, so negative values are sent as is.
    PgiSoftphoneJNI.AudioDevice_index_set(swigCPtr, this, value);
  }

  public int getIndex() {
    return PgiSoftphoneJNI.AudioDevice_index_get(swigCPtr, this);
  }

  public void setName(String value) {
    PgiSoftphoneJNI.AudioDevice_name_set(swigCPtr, this, value);
  }

  public String getName() {
    return PgiSoftphoneJNI.AudioDevice_name_get(swigCPtr, this);
  }

  public void setInputChannels(int value) {
    PgiSoftphoneJNI.AudioDevice_inputChannels_set(swigCPtr, this, value);
  }

  public int getInputChannels() {
    return PgiSoftphoneJNI.AudioDevice_inputChannels_get(swigCPtr, this);
  }

  public void setOutputChannels(int value) {
    PgiSoftphoneJNI.AudioDevice_outputChannels_set(swigCPtr, this, value);
  }

  public int getOutputChannels() {
    return PgiSoftphoneJNI.AudioDevice_outputChannels_get(swigCPtr, this);
  }

  public AudioDevice() {
    this(PgiSoftphoneJNI.new_AudioDevice(), true);
  }

}
