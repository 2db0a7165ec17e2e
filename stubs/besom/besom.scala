// Stand-in for the SDK core's besom package, which no registry here serves.
package besom

export besom.internal.{
  CustomResource,
  CustomResourceOptions,
  InvokeOptions,
  Output,
  ResourceCompanion,
  ResourceOptsVariant
}
