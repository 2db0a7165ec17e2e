// Stand-in for the SDK core's besom.types package, which no registry here serves.
package besom.types

export besom.internal.{
  ArgsEncoder,
  Context,
  Decoder,
  Encoder,
  Input,
  Output,
  ResourceDecoder,
  ResourceId,
  ResourceType,
  URN
}
